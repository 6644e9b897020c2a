/*
 * Runs R's hist() for a data expression through an R engine, taking the breaks expression from the
 * histogram model's current strategy, and publishes breaks and counts as the bound result
 * property. Nothing here listens to the data or the breaks, so compute must be called again after
 * either changes.
 */
package org.util.r.histogram;

import com.jgoodies.binding.beans.Model;

import org.rosuda.REngine.REXP;
import org.rosuda.REngine.REXPMismatchException;
import org.rosuda.REngine.REngine;
import org.rosuda.REngine.REngineException;
import org.rosuda.REngine.RList;

/**
 * Computes, with R's hist(), the histogram of an R data expression for the model's breaks.
 */
public class HistogramComputerModel extends Model {

    private final REngine rEngine;
    private final HistogramModel histogramModel;
    private final String data;
    private HistogramResult result = HistogramResult.EMPTY;

    public HistogramComputerModel(final REngine rEngine, final HistogramModel histogramModel, final String data) {
        this.rEngine = rEngine;
        this.histogramModel = histogramModel;
        this.data = data;
    }

    public HistogramResult getResult() {
        return result;
    }

    public void setResult(final HistogramResult result) {
        final HistogramResult oldResult = this.result;
        this.result = result;
        firePropertyChange("result", oldResult, result);
    }

    /**
     * An R error is thrown with R's own message.
     */
    public void compute() throws REngineException, REXPMismatchException {
        // The silent try() makes an R failure come back as a try-error value whose text is R's
        // message; plot = FALSE only computes the classes.
        final REXP histogram = rEngine.parseAndEval(String.format("try(hist(%s, breaks = %s, plot = FALSE), silent = TRUE)",
                data, histogramModel.getBreaks().getRBreaks(data)));
        if (histogram.inherits("try-error")) {
            throw new REngineException(rEngine, histogram.asString().trim());
        }
        final RList list = histogram.asList();
        setResult(new HistogramResult(list.at("breaks").asDoubles(), list.at("counts").asIntegers()));
    }
}
