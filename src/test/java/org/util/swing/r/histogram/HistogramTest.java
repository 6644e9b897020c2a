/*
 * Opens the histogram dialog against a live Rserve as the example does, over values where each v
 * from 1 to 4 occurs v times. The tests then change strategies, class counts and custom breaks,
 * and check the chart's breaks and counts, the messages raised and the SVG export.
 */
package org.util.swing.r.histogram;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.util.swing.test.SwingDriver.await;
import static org.util.swing.test.SwingDriver.awaitMessage;
import static org.util.swing.test.SwingDriver.click;
import static org.util.swing.test.SwingDriver.close;
import static org.util.swing.test.SwingDriver.later;
import static org.util.swing.test.SwingDriver.onEdt;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSpinner;

import org.jfree.chart.ChartPanel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.rosuda.REngine.Rserve.RConnection;
import org.util.r.histogram.breaks.CustomizedBreaks;
import org.util.spring.BeanProvider;
import org.util.swing.JFormattedTextFieldDouble;
import org.util.swing.SwingUtilities;
import org.util.swing.example.RExample;

/**
 * The histogram dialog joined to R as the example joins it, over the data 1 2 2 3 3 3 4 4 4 4.
 */
class HistogramTest {

    private static RConnection rConnection;
    private JPanelHistogram panel;

    @BeforeAll
    static void connect() throws Exception {
        rConnection = new RConnection();
        BeanProvider.registerSingleton("rEngine", rConnection);
    }

    @BeforeEach
    void showDialog() throws Exception {
        // Started through later because showDialog blocks until the dialog closes; the null owner
        // leaves the dialog without a parent window.
        later(() -> RExample.showHistogram(rConnection, "c(1, 2, 2, 3, 3, 3, 4, 4, 4, 4)", null));
        panel = await(JPanelHistogram.class);
    }

    @AfterEach
    void closeDialog() throws Exception {
        onEdt(() -> {
            // Disposing the dialog lets the blocked showDialog return.
            javax.swing.SwingUtilities.getWindowAncestor(panel).dispose();
            return null;
        });
    }

    /** Waits for the chart to hold these breaks and counts, as a recompute ends after the click. */
    private void assertHistogram(final double[] breaks, final double[] counts) throws Exception {
        final HistogramResultDataset dataset = panel.getDataset();
        double[][] shown = null;
        // Polls up to 100 times at 50 ms each, about five seconds, until both arrays match; on
        // timeout, the assertions below report the last chart seen.
        for (int i = 0; i < 100 && (shown == null || !Arrays.equals(shown[1], counts) || !Arrays.equals(shown[0], breaks)); i++) {
            Thread.sleep(50);
            shown = onEdt(() -> new double[][]{
                IntStream.rangeClosed(0, dataset.getItemCount(0)).mapToDouble(item -> dataset.getX(0, item).doubleValue()).toArray(),
                IntStream.range(0, dataset.getItemCount(0)).mapToDouble(item -> dataset.getYValue(0, item)).toArray()});
        }
        assertArrayEquals(breaks, shown[0]);
        assertArrayEquals(counts, shown[1]);
    }

    private <T> T set(final JComboBox<T> comboBox, final int strategy) throws Exception {
        return onEdt(() -> {
            comboBox.setSelectedIndex(strategy);
            return comboBox.getItemAt(strategy);
        });
    }

    @Test
    void strategiesAndBinsRecompute() throws Exception {
        // Six classes of width 0.5: the 1, the two 2s, the three 3s and the four 4s land in
        // classes 1, 2, 4 and 6.
        assertHistogram(new double[]{1, 1.5, 2, 2.5, 3, 3.5, 4}, new double[]{1, 2, 0, 3, 0, 4});
        final JComboBox<?> comboBox = await(JComboBox.class);
        // equal interval takes the default's 6 classes, then 3 from its spinner
        set(comboBox, 1);
        final JSpinner spinner = await(JSpinner.class);
        assertEquals(6, onEdt(spinner::getValue));
        onEdt(() -> {
            spinner.setValue(3);
            return null;
        });
        // Three classes: the first closed bin [1, 2] holds the 1 and both 2s, then come 3 for the
        // 3s and 4 for the 4s.
        assertHistogram(new double[]{1, 2, 3, 4}, new double[]{3, 3, 4});
        // equal count: the quantiles for the 3 classes handed on
        set(comboBox, 2);
        // Quantile breaks 1, 3, 4, 4 put the six values up to 3 first and the 4s second, and leave
        // the class (4, 4] empty.
        assertHistogram(new double[]{1, 3, 4, 4}, new double[]{6, 4, 0});
    }

    private List<JFormattedTextFieldDouble> editBreaks() throws Exception {
        click(panel, "Edit...");
        return await(JPanelEditCustomBreaks.class).getFields();
    }

    private void typeAndClick(final JFormattedTextFieldDouble field, final String text, final String button) throws Exception {
        onEdt(() -> {
            field.setText(text);
            return null;
        });
        click(javax.swing.SwingUtilities.getWindowAncestor(field), button);
    }

    @Test
    void customBreaksApplyOnlyIncreasingOnOk() throws Exception {
        set(await(JComboBox.class), 3);
        // Step 0.6 from 1 to 4 with right-closed classes, so the 3s fall in (2.8, 3.4] and the 4s
        // in (3.4, 4].
        assertHistogram(new double[]{1, 1.6, 2.2, 2.8, 3.4, 4}, new double[]{1, 2, 0, 3, 4});
        final List<JFormattedTextFieldDouble> fields = editBreaks();
        assertEquals(6, fields.size());
        assertTrue(!fields.get(0).isEditable() && !fields.get(5).isEditable());
        // A break equal to the one before it is refused on OK, with a message naming breaks 1 and
        // 2.
        typeAndClick(fields.get(1), "1", "OK");
        close(awaitMessage("break 2 must be greater than break 1"));
        // 2.5 now exceeds the next break, 2.2, so the check fails on the following pair.
        typeAndClick(fields.get(1), "2.5", "OK");
        close(awaitMessage("break 3 must be greater than break 2"));
        // 1.5 lies between 1 and 2.2, so OK applies it; no value lies between 1.5 and 1.6, so the
        // counts stay the same.
        typeAndClick(fields.get(1), "1.5", "OK");
        assertHistogram(new double[]{1, 1.5, 2.2, 2.8, 3.4, 4}, new double[]{1, 2, 0, 3, 4});
        // Cancel throws away the typed 1.2, so the chart keeps the 1.5 break.
        typeAndClick(editBreaks().get(1), "1.2", "Cancel");
        await(JPanelHistogram.class);
        assertHistogram(new double[]{1, 1.5, 2.2, 2.8, 3.4, 4}, new double[]{1, 2, 0, 3, 4});
    }

    @Test
    void breaksNotSpanningTheDataShowRErrorAndEmptyChart() throws Exception {
        final CustomizedBreaks breaks = (CustomizedBreaks) set(await(JComboBox.class), 3);
        onEdt(() -> {
            // Two classes need three breaks, and 2, 3 and 4 leave the value 1 outside them.
            breaks.setClasses(2);
            return null;
        });
        // Sent through later so this thread stays free to wait for the message that follows.
        later(() -> breaks.setBreaks(Arrays.asList(2.0, 3.0, 4.0)));
        close(awaitMessage("some 'x' not counted"));
        assertEquals(0, (int) onEdt(() -> panel.getDataset().getItemCount(0)));
    }

    @Test
    void svgEntryOfThePopupWritesTheChart(@TempDir final Path directory) throws Exception {
        final ChartPanel chartPanel = await(ChartPanel.class);
        final JMenuItem svgItem = onEdt(() -> Arrays.stream(SwingUtilities.getAllComponents(chartPanel.getPopupMenu(), JMenu.class)
                .get(0).getMenuComponents()).map(JMenuItem.class::cast).filter(item -> "SVG...".equals(item.getText())).findFirst().orElseThrow());
        later(svgItem::doClick);
        final JFileChooser fileChooser = await(JFileChooser.class);
        final File file = directory.resolve("chart.svg").toFile();
        onEdt(() -> {
            fileChooser.setSelectedFile(file);
            fileChooser.approveSelection();
            return null;
        });
        String svg = "";
        // The file may appear before it is fully written, so the loop waits, up to about five
        // seconds, until it ends with the closing svg tag.
        for (int i = 0; i < 100 && !svg.endsWith("</svg>"); i++) {
            Thread.sleep(50);
            svg = file.exists() ? Files.readString(file.toPath()).trim() : "";
        }
        assertTrue(svg.contains("<svg") && svg.contains(">Histogram<"), svg);
    }
}
