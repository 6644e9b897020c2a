package org.util.r.histogram;

import com.jgoodies.binding.beans.Model;

/**
 * The class count of a histogram result, bound read-only as "classes".
 */
public class HistogramClassesModel extends Model {

    private HistogramResult result = HistogramResult.EMPTY;

    public void setResult(final HistogramResult result) {
        final int oldClasses = getClasses();
        this.result = result;
        firePropertyChange("classes", oldClasses, getClasses());
    }

    public int getClasses() {
        return result.getClasses();
    }
}
