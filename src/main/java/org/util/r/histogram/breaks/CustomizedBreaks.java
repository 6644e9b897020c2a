package org.util.r.histogram.breaks;

import com.google.common.base.Joiner;
import com.google.common.primitives.Doubles;

import java.util.ArrayList;
import java.util.List;

import org.rosuda.REngine.REXPMismatchException;
import org.rosuda.REngine.REngine;
import org.rosuda.REngine.REngineException;

/**
 * Breaks the user edits; they start as the equal-interval breaks that R computes for the data.
 */
public class CustomizedBreaks extends ClassesBreaks {

    private final REngine rEngine;
    private List<Double> breaks = new ArrayList<Double>();

    public CustomizedBreaks(final REngine rEngine) {
        this.rEngine = rEngine;
    }

    public List<Double> getBreaks() {
        return breaks;
    }

    public void setBreaks(final List<Double> breaks) {
        final List<Double> oldBreaks = this.breaks;
        this.breaks = breaks;
        firePropertyChange("breaks", oldBreaks, breaks);
    }

    /**
     * When the list does not hold one break more than the classes, it is first filled, without an
     * event, with the equal-interval breaks of the data.
     */
    @Override
    public String getRBreaks(final String data) throws REngineException, REXPMismatchException {
        if (breaks.size() != getClasses() + 1) {
            final EqualIntervalBreaks equalIntervalBreaks = new EqualIntervalBreaks();
            equalIntervalBreaks.setClasses(getClasses());
            breaks = new ArrayList<Double>(Doubles.asList(rEngine.parseAndEval(equalIntervalBreaks.getRBreaks(data)).asDoubles()));
        }
        return "c(" + Joiner.on(", ").join(breaks) + ")";
    }
}
