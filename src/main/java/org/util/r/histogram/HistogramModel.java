package org.util.r.histogram;

import com.jgoodies.binding.beans.Model;

import java.beans.PropertyChangeListener;

import org.util.r.histogram.breaks.Breaks;
import org.util.r.histogram.breaks.DefaultBreaks;

/**
 * The breaks of a histogram. A change of the current breaks is announced as a change of the model.
 */
public class HistogramModel extends Model {

    private final PropertyChangeListener breaksChangeHandler = evt -> fireMultiplePropertiesChanged();
    private Breaks breaks;

    public HistogramModel() {
        setBreaks(new DefaultBreaks());
    }

    public Breaks getBreaks() {
        return breaks;
    }

    public void setBreaks(final Breaks breaks) {
        final Breaks oldBreaks = this.breaks;
        if (oldBreaks != null) {
            oldBreaks.removePropertyChangeListener(breaksChangeHandler);
        }
        this.breaks = breaks;
        if (breaks != null) {
            breaks.addPropertyChangeListener(breaksChangeHandler);
        }
        firePropertyChange("breaks", oldBreaks, breaks);
    }
}
