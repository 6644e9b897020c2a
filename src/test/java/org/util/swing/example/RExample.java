/*
 * Runs standalone: it prepares R, opens one connection shared through the bean provider, and
 * builds a frame on the event thread. The histogram button calls showHistogram, which the tests
 * also call. That method builds the model, runs the first computation, binds the panel and shows
 * it as a modal dialog.
 */
package org.util.swing.example;

import com.jgoodies.binding.value.ValueHolder;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.rosuda.REngine.Rserve.RConnection;
import org.util.i18n.UtilLocale;
import org.util.r.histogram.HistogramComputerModel;
import org.util.r.histogram.HistogramModel;
import org.util.spring.BeanProvider;
import org.util.swing.dialog.JOptionPaneException;
import org.util.swing.jgoodies.binding.DefaultPresentationAdapter;
import org.util.swing.r.histogram.HistogramAdapter;
import org.util.swing.r.histogram.HistogramComputerAdapter;
import org.util.swing.r.histogram.JPanelHistogram;
import org.util.swing.r2.action.RAction;
import org.util.swing.r2.runnable.RInitializer;

/**
 * Example caller: finds R, connects to the Rserve on localhost:6311 and opens a frame with the R
 * action and a histogram of an R data expression (first argument, default faithful$eruptions).
 */
public class RExample {

    public static void main(final String[] args) throws Exception {
        final String data = args.length > 0 ? args[0] : "faithful$eruptions";
        // The initializer runs to completion before the connection is opened.
        new RInitializer().run();
        final RConnection rConnection = new RConnection();
        // Registered under rEngine, so code that looks the engine up by that name gets this
        // connection.
        BeanProvider.registerSingleton("rEngine", rConnection);
        // The Swing components are created on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            final JFrame frame = new JFrame("R");
            frame.setLayout(new FlowLayout());
            frame.add(new JButton(new RAction()));
            frame.add(new JButton(new AbstractAction(UtilLocale.getUtilString("Histogram.text")) {
                @Override
                public void actionPerformed(final ActionEvent actionEvent) {
                    showHistogram(rConnection, data, frame);
                }
            }));
            // Closing the frame ends the program.
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.pack();
            frame.setVisible(true);
        });
    }

    /**
     * Joins the histogram dialog to R for the data and shows it.
     */
    public static void showHistogram(final RConnection rConnection, final String data, final Component owner) {
        try {
            final HistogramModel histogramModel = new HistogramModel();
            final HistogramComputerModel computerModel = new HistogramComputerModel(rConnection, histogramModel, data);
            // The first computation runs before the panel exists, so the dialog opens with a
            // histogram.
            computerModel.compute();
            final JPanelHistogram panel = new JPanelHistogram();
            final HistogramComputerAdapter computerAdapter = new HistogramComputerAdapter(computerModel, panel);
            // The computer adapter hears every property change of the histogram model, so edits
            // made through the panel can start a recompute.
            histogramModel.addPropertyChangeListener(computerAdapter);
            panel.bind(new HistogramAdapter(new DefaultPresentationAdapter<HistogramModel>(histogramModel)),
                    computerAdapter, new ValueHolder(data));
            // Blocks until the dialog closes; the data expression is its title.
            panel.showDialog(owner, data);
        } catch (Exception exception) {
            // Any failure, including one from R, ends as an error dialog over the owner.
            JOptionPaneException.showExceptionDialog(owner, exception);
        }
    }
}
