package org.util.r.histogram.breaks;

/**
 * Breaks for a chosen number of classes, 5 at first.
 */
public abstract class ClassesBreaks extends Breaks {

    private int classes = 5;

    public int getClasses() {
        return classes;
    }

    public void setClasses(final int classes) {
        final int oldClasses = this.classes;
        this.classes = classes;
        firePropertyChange("classes", oldClasses, classes);
    }
}
