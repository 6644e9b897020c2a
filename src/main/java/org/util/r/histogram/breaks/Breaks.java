package org.util.r.histogram.breaks;

import com.jgoodies.binding.beans.Model;

import org.rosuda.REngine.REXPMismatchException;
import org.rosuda.REngine.REngineException;

/**
 * A strategy for the breaks of a histogram computed by R.
 */
public abstract class Breaks extends Model {

    /**
     * The R expression for hist()'s breaks argument over the R expression data.
     */
    public abstract String getRBreaks(String data) throws REngineException, REXPMismatchException;
}
