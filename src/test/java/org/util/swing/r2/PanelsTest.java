/*
 * Checks that the R Swing panels and adapters follow their models. The install panels show and
 * animate a progress bar only while a bound package installs. Module-enabled value models track
 * their module until the adapter is released. The R name formatter and the name-matching utilities
 * strip characters an R name cannot hold. The output panel shows text printed to its stream.
 */
package org.util.swing.r2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.util.swing.test.SwingDriver.onEdt;

import com.jgoodies.binding.value.ValueModel;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;
import org.util.io.stream.OutputStreamModel;
import org.util.r2.module.RModule;
import org.util.r2.name.RNameMatchingUtils;
import org.util.r2.packages.RPackage;
import org.util.swing.SwingUtilities;
import org.util.swing.r2.module.DefaultRModuleEnabledAdapter;
import org.util.swing.r2.name.RNameFormatter;
import org.util.swing.r2.output.DefaultROutputAdapter;
import org.util.swing.r2.output.JPanelROutput;
import org.util.swing.r2.packages.DefaultRPackageInstallingAdapter;
import org.util.swing.r2.packages.JPanelRPackageInstalling;
import org.util.swing.r2.packages.multi.DefaultRPackagesInstallingAdapter;
import org.util.swing.r2.packages.multi.JPanelRPackagesInstalling;

class PanelsTest {

    /**
     * The panel is visible and its first progress bar is indeterminate exactly when installing is
     * expected, and its first label reads the given text; the get(0) calls need each panel to hold
     * at least one bar and one label.
     */
    private static void assertInstalling(final JPanel panel, final boolean installing, final String label) {
        assertEquals(installing, panel.isVisible());
        assertEquals(installing, SwingUtilities.getAllComponents(panel, JProgressBar.class).get(0).isIndeterminate());
        assertEquals(label, SwingUtilities.getAllComponents(panel, JLabel.class).get(0).getText());
    }

    @Test
    void installPanelsShowAndAnimateWhilePackagesInstall() {
        final RPackage rserve = new RPackage("Rserve");
        final RPackage jri = new RPackage("rJava");
        final JPanelRPackagesInstalling panels = new JPanelRPackagesInstalling();
        panels.bindRPackagesInstallingAdapter(new DefaultRPackagesInstallingAdapter(Arrays.asList(rserve, jri)));
        final JPanelRPackageInstalling panel = new JPanelRPackageInstalling();
        panel.bindRPackageInstallingAdapter(new DefaultRPackageInstallingAdapter(jri));
        // Before any package installs, the multi-package panel has a null label, while the
        // single-package panel already names its package.
        assertInstalling(panels, false, null);
        assertInstalling(panel, false, "Installing R package rJava...");
        jri.setInstalling(true);
        assertInstalling(panels, true, "Installing R package rJava...");
        assertInstalling(panel, true, "Installing R package rJava...");
        // Rserve starts before rJava stops, so the multi-package panel never sees an idle moment:
        // it stays shown and its label switches to Rserve.
        rserve.setInstalling(true);
        jri.setInstalling(false);
        assertInstalling(panels, true, "Installing R package Rserve...");
        assertInstalling(panel, false, "Installing R package rJava...");
        rserve.setInstalling(false);
        // Once the last package stops, the panel hides but its label keeps the last package name.
        assertInstalling(panels, false, "Installing R package Rserve...");
    }

    @Test
    void moduleEnabledModelsFollowTheirModuleUntilReleased() {
        final DefaultRModuleEnabledAdapter adapter = new DefaultRModuleEnabledAdapter();
        final RModule rModule = new RModule();
        final ValueModel enabledModel = adapter.isRModuleEnabledModel(rModule);
        // The same model object is returned for the same module, so one listener sees every
        // change.
        assertSame(enabledModel, adapter.isRModuleEnabledModel(rModule));
        final AtomicInteger changes = new AtomicInteger();
        enabledModel.addValueChangeListener(evt -> changes.incrementAndGet());
        rModule.setEnabled(true);
        assertEquals(true, enabledModel.getValue());
        assertEquals(1, changes.get());
        // After release, module changes no longer reach the model, so the count stays at 1.
        adapter.release();
        rModule.setEnabled(false);
        assertEquals(1, changes.get());
    }

    @Test
    void rNameFieldFiltersTypedTextAndRejects() throws Exception {
        final AtomicInteger rejections = new AtomicInteger();
        final JFormattedTextField field = new JFormattedTextField(new RNameFormatter(rejections::incrementAndGet));
        // Document edits run on the event thread; the lambda returns null only because onEdt takes
        // a Callable.
        onEdt(() -> {
            field.setValue("");
            // The leading '1' and the '-' are dropped, leaving "myname", and this one insertion
            // adds a single rejection.
            field.getDocument().insertString(0, "1my-name", null);
            // Offset 6 is the end of "myname", and "_2" is kept whole, so the rejection count
            // stays at 1.
            field.getDocument().insertString(6, "_2", null);
            return null;
        });
        assertEquals("myname_2", field.getText());
        assertEquals(1, rejections.get());
    }

    @Test
    void rNameMatchingKeepsWhatAnRNameCanHold() {
        // A trailing name keeps only letters, digits, dots and underscores, so the space and
        // hyphen go.
        assertEquals("a.b_1", RNameMatchingUtils.getMatchingTrailingName("a .b-_1"));
        assertEquals("_1.x", RNameMatchingUtils.getMatchingTrailingName("_1.x"));
        // A full name cannot start with "_1", so matching begins at the dot.
        assertEquals(".x", RNameMatchingUtils.getMatchingName("_1.x"));
        // A dot followed by a digit cannot start a name either, so only "a" is left; "9_" leaves
        // nothing.
        assertEquals("a", RNameMatchingUtils.getMatchingName(".2a"));
        assertEquals(".a", RNameMatchingUtils.getMatchingName(".a"));
        assertEquals("", RNameMatchingUtils.getMatchingName("9_"));
    }

    @Test
    void outputPaneShowsTextWrittenToTheStream() throws Exception {
        final OutputStreamModel outputStreamModel = new OutputStreamModel();
        final JPanelROutput panel = new JPanelROutput();
        panel.bindROutputAdapter(new DefaultROutputAdapter(outputStreamModel));
        // Autoflush makes println reach the model at once, before the text area is read.
        new PrintStream(outputStreamModel, true).println("[1] 42");
        final JTextArea textArea = SwingUtilities.getAllComponents(panel, JTextArea.class).get(0);
        assertEquals("[1] 42" + System.lineSeparator(), onEdt(textArea::getText));
        assertFalse(textArea.isEditable());
    }
}
