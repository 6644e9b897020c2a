/*
 * Adapts one HistogramResult to JFreeChart's interval XY dataset, always as a single series of
 * bars. Bar i spans breaks[i] to breaks[i+1] on the x axis and rises from 0 to counts[i].
 * setResult fires a dataset change, so a chart using this dataset redraws. The two property-name
 * constants let the result and the series key be pushed in by name.
 */
package org.util.swing.r.histogram;

import org.jfree.data.xy.AbstractIntervalXYDataset;
import org.util.r.histogram.HistogramResult;

public class HistogramResultDataset extends AbstractIntervalXYDataset {

    public static final String PROPERTY_SERIES_KEY = "seriesKey";
    public static final String PROPERTY_RESULT = "result";

    private Comparable<?> seriesKey;
    private HistogramResult result;

    public int getSeriesCount() {
        return 1;
    }

    public Comparable<?> getSeriesKey() {
        return seriesKey;
    }

    public void setSeriesKey(final Comparable<?> seriesKey) {
        this.seriesKey = seriesKey;
    }

    private HistogramResult getResult() {
        return result;
    }

    public void setResult(final HistogramResult result) {
        // Replacing the result notifies listeners. setSeriesKey does not.
        this.result = result;
        fireDatasetChanged();
    }

    public Comparable<?> getSeriesKey(final int series) {
        // The series index is ignored, since there is one series. A null key is reported as the
        // empty string.
        return seriesKey != null ? seriesKey : "";
    }

    public Number getEndX(int series, int item) {
        // Uses the next break, so the breaks array needs classes + 1 entries. For example, with 3
        // classes and breaks {0, 1, 2, 3}, item 2 spans 2 to 3.
        return getX(series, item + 1);
    }

    public Number getEndY(int series, int item) {
        return getY(series, item);
    }

    public Number getStartX(int series, int item) {
        return getX(series, item);
    }

    public Number getStartY(int series, int item) {
        // Every bar starts at zero height.
        return 0;
    }

    public int getItemCount(int series) {
        // With no result there are no items, so getX and getY are never asked for data from a null
        // result.
        return getResult() != null ? getResult().getClasses() : 0;
    }

    public Number getX(int series, int item) {
        return getResult().getBreaks()[item];
    }

    public Number getY(int series, int item) {
        return getResult().getCounts()[item];
    }
}
