/*
 * Wraps a HistogramComputerModel for binding and reruns its computation whenever it receives a
 * property change. While the computation runs, the wait cursor is shown on the given source. A
 * failure replaces the result with HistogramResult.EMPTY and shows an error dialog. At
 * construction, the computer's "result" value model is linked to a lazily built
 * HistogramClassesModel. The adapter over that classes model is what the panels use to show the
 * number of classes.
 */
package org.util.swing.r.histogram;

import com.jgoodies.binding.PresentationModel;

import java.awt.Cursor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.util.jgoodies.binding.beans.PropertySender;
import org.util.r.histogram.HistogramClassesModel;
import org.util.r.histogram.HistogramComputerModel;
import org.util.r.histogram.HistogramResult;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;
import org.util.swing.dialog.JOptionPaneException;

public class HistogramComputerAdapter extends PresentationModel<HistogramComputerModel> implements PropertyChangeListener {

    private HistogramClassesModel histogramClassesModel;
    private HistogramClassesAdapter histogramClassesAdapter;
    /**
     * Component-like object handed to WindowUtilities.setCursor and
     * SwingUtilities.getWindowAncestor, so both the cursor and the dialog's owner window follow
     * it.
     */
    private final Object source;

    public HistogramComputerAdapter(final HistogramComputerModel histogramComputerModel, final Object source) {
        super(histogramComputerModel);
        this.source = source;

        // Must run after super(...) because getModel("result") needs the bean in place. It also
        // ensures the classes model exists before any caller asks for its adapter.
        initializeHistogramClasses();
    }

    public HistogramClassesAdapter getHistogramClassesAdapter() {
        return histogramClassesAdapter != null ? histogramClassesAdapter : (histogramClassesAdapter = new HistogramClassesAdapter(getHistogramClassesModel()));
    }

    private HistogramClassesModel getHistogramClassesModel() {
        return histogramClassesModel != null ? histogramClassesModel : (histogramClassesModel = new HistogramClassesModel());
    }

    private HistogramComputerModel getHistogramComputerModel() {
        return getBean();
    }

    private Object getSource() {
        return source;
    }

    private void initializeHistogramClasses() {
        // Connects the computer's "result" value model to the classes model's "result" property.
        PropertySender.connectAndUpdate(getModel("result"),
                                        getHistogramClassesModel(),
                                        "result");
    }

    @Override
    public void propertyChange(final PropertyChangeEvent evt) {
        try {
            WindowUtilities.setCursor(getSource(), Cursor.WAIT_CURSOR);
            // Any property change event triggers a full recompute, whatever property or source it
            // names.
            getHistogramComputerModel().compute();
        } catch (Exception exception) {
            // Replaces whatever result the last run left with the empty result, so everything
            // bound to "result" stops showing it.
            getHistogramComputerModel().setResult(HistogramResult.EMPTY);
            JOptionPaneException.showExceptionDialog(SwingUtilities.getWindowAncestor(getSource()), exception);
        } finally {
            // Runs on both the success and failure paths, so the wait cursor is always restored.
            WindowUtilities.setCursor(getSource(), Cursor.DEFAULT_CURSOR);
        }
    }

    @Override
    public void release() {
        super.release();
        // Releases the classes adapter as well. getHistogramClassesAdapter() creates one first if
        // it was never requested.
        getHistogramClassesAdapter().release();
    }
}
