/*
 * Lets a Swing form choose how a HistogramModel splits its data into bins. The choices are
 * default, equal-interval, equal-count and customized breaks. Each breaks object is created once,
 * on first request. If the model's current "breaks" value is already of that kind, it is reused
 * instead, so existing settings show up in the form. Each of the three editable kinds also gets
 * one sub-adapter that wraps that same cached object. Edits made through a sub-adapter therefore
 * change the very instance that getAvailableBreaks offers as a choice. The cache is filled once
 * and is never reset.
 */
package org.util.swing.r.histogram;

import org.rosuda.REngine.REngine;
import org.util.r.histogram.HistogramModel;
import org.util.r.histogram.breaks.Breaks;
import org.util.r.histogram.breaks.CustomizedBreaks;
import org.util.r.histogram.breaks.DefaultBreaks;
import org.util.r.histogram.breaks.EqualCountBreaks;
import org.util.r.histogram.breaks.EqualIntervalBreaks;
import org.util.spring.BeanProvider;
import org.util.swing.jgoodies.binding.AbstractPresentationAdapter;
import org.util.swing.jgoodies.binding.PresentationAdapter;
import org.util.swing.r.histogram.breaks.CustomizedAdapter;
import org.util.swing.r.histogram.breaks.EqualCountAdapter;
import org.util.swing.r.histogram.breaks.EqualIntervalAdapter;

public class HistogramAdapter extends AbstractPresentationAdapter<HistogramModel> {

    private DefaultBreaks defaultBreaks;
    private EqualIntervalBreaks equalIntervalBreaks;
    private EqualIntervalAdapter equalIntervalAdapter;
    private EqualCountBreaks equalCountBreaks;
    private EqualCountAdapter equalCountAdapter;
    private CustomizedBreaks customizedBreaks;
    private CustomizedAdapter customizedAdapter;

    public HistogramAdapter(final PresentationAdapter<HistogramModel> parent) {
        super(parent);
    }

    private static <T extends Breaks> T getBreaks(final Breaks breaks, final Class<T> breaksClass, final T freshBreaks) {
        // Returns the model's current breaks when its runtime class is the breaks class, so
        // existing settings are kept. Otherwise the given fresh instance is used. A null breaks
        // value throws NullPointerException.
        return breaks.getClass().isAssignableFrom(breaksClass) ? breaksClass.cast(breaks) : freshBreaks;
    }

    /**
     * Builds a fresh array on every call, always in the order default, equal interval, equal
     * count, customized. Each element is the cached instance, so a model value that was reused by
     * getBreaks matches one of the listed choices.
     */
    public Breaks[] getAvailableBreaks() {
        return new Breaks[]{getDefaultBreaks(), getEqualIntervalBreaks(), getEqualCountBreaks(), getCustomizedBreaks()};
    }

    /**
     * Reads the model's current value through the adapter's "breaks" property.
     */
    private Breaks getBreaks() {
        return (Breaks) getValue("breaks");
    }

    public CustomizedAdapter getCustomizedAdapter() {
        // Wraps the cached CustomizedBreaks, so the adapter and the list of choices share one
        // object.
        return customizedAdapter != null ? customizedAdapter : (customizedAdapter = new CustomizedAdapter(getCustomizedBreaks()));
    }

    public CustomizedBreaks getCustomizedBreaks() {
        // The R engine is fetched from BeanProvider by the name "rEngine" on every call, even when
        // the cached value is returned. CustomizedBreaks is the only kind here that is built with
        // an engine.
        final REngine rEngine = BeanProvider.getBean("rEngine", REngine.class);
        return customizedBreaks != null ? customizedBreaks : (customizedBreaks = getBreaks(getBreaks(), CustomizedBreaks.class, new CustomizedBreaks(rEngine)));
    }

    private DefaultBreaks getDefaultBreaks() {
        return defaultBreaks != null ? defaultBreaks : (defaultBreaks = getBreaks(getBreaks(), DefaultBreaks.class, new DefaultBreaks()));
    }

    public EqualCountAdapter getEqualCountAdapter() {
        // Created on first use around getEqualCountBreaks(), which fills that cache too if it is
        // still empty.
        return equalCountAdapter != null ? equalCountAdapter : (equalCountAdapter = new EqualCountAdapter(getEqualCountBreaks()));
    }

    public EqualCountBreaks getEqualCountBreaks() {
        return equalCountBreaks != null ? equalCountBreaks : (equalCountBreaks = getBreaks(getBreaks(), EqualCountBreaks.class, new EqualCountBreaks()));
    }

    public EqualIntervalAdapter getEqualIntervalAdapter() {
        // Created on first use around getEqualIntervalBreaks(), sharing its instance.
        return equalIntervalAdapter != null ? equalIntervalAdapter : (equalIntervalAdapter = new EqualIntervalAdapter(getEqualIntervalBreaks()));
    }

    public EqualIntervalBreaks getEqualIntervalBreaks() {
        return equalIntervalBreaks != null ? equalIntervalBreaks : (equalIntervalBreaks = getBreaks(getBreaks(), EqualIntervalBreaks.class, new EqualIntervalBreaks()));
    }
}
