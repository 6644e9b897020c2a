package org.util.r.histogram;

/**
 * Breaks and counts of a histogram: one break more than the counts.
 */
public class HistogramResult {

    /** No classes. */
    public static final HistogramResult EMPTY = new HistogramResult(new double[0], new int[0]);

    private final double[] breaks;
    private final int[] counts;

    public HistogramResult(final double[] breaks, final int[] counts) {
        this.breaks = breaks;
        this.counts = counts;
    }

    public double[] getBreaks() {
        return breaks;
    }

    public int[] getCounts() {
        return counts;
    }

    public int getClasses() {
        return counts.length;
    }
}
