package org.util.r.histogram.breaks;

/**
 * Classes of equal width from the minimum to the maximum of the data.
 */
public class EqualIntervalBreaks extends ClassesBreaks {

    @Override
    public String getRBreaks(final String data) {
        return String.format("seq(min(%1$s), max(%1$s), length.out = %2$d)", data, getClasses() + 1);
    }
}
