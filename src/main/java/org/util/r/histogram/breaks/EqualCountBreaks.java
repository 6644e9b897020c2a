package org.util.r.histogram.breaks;

/**
 * Classes holding equal counts of the data: its quantiles.
 */
public class EqualCountBreaks extends ClassesBreaks {

    @Override
    public String getRBreaks(final String data) {
        return String.format("quantile(%s, probs = seq(0, 1, length.out = %d))", data, getClasses() + 1);
    }
}
