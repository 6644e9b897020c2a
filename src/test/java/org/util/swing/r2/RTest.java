/*
 * Tests how R is located and how its results and failures appear in Swing. An empty per-test
 * temporary directory stands as R home, and binary() builds fake layouts of empty files named R
 * inside it. DefaultRGetter is checked for where it looks and which exception it throws. The
 * exception visitor is checked for the component it builds for each exception type, and the R
 * action for the dialog it opens.
 */
package org.util.swing.r2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.util.swing.test.SwingDriver.await;
import static org.util.swing.test.SwingDriver.close;
import static org.util.swing.test.SwingDriver.later;
import static org.util.swing.test.SwingDriver.onEdt;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXHyperlink;
import org.jdesktop.swingx.hyperlink.HyperlinkAction;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.util.r2.R;
import org.util.r2.exception.RException;
import org.util.r2.exception.RNotFoundException;
import org.util.r2.getter.DefaultRGetter;
import org.util.r2.getter.windows.exception.RHomeArchitectureMismatchException;
import org.util.r2.getter.windows.exception.RRegistryArchitectureMismatchException;
import org.util.r2.property.RProperty;
import org.util.swing.SwingUtilities;
import org.util.swing.r2.action.RAction;
import org.util.swing.r2.exception.JPanelRException;
import org.util.swing.r2.getter.windows.exception.JPanelRHomeArchitectureMismatchException;
import org.util.swing.r2.getter.windows.exception.RWindowsComponentGetterExceptionVisitor;
import org.util.swing.r2.runnable.RInitializer;

class RTest {

    /**
     * JUnit gives each test a fresh empty directory.
     */
    @TempDir
    Path rHome;

    @Test
    void rActionShowsVersionAndBinaryOfTheRThatRInitializerFinds() throws Exception {
        // RInitializer runs before the action is used. The asserts below need a real, executable R
        // on this machine.
        new RInitializer().run();
        final JButton button = new JButton(new RAction());
        // The click opens a modal dialog, so it is queued rather than awaited; await then polls
        // until the JPanelR is showing.
        later(button::doClick);
        final JPanelR panelR = await(JPanelR.class);
        final String version = onEdt(() -> SwingUtilities.getAllComponents(panelR, JLabel.class).get(0).getText());
        final String binary = onEdt(() -> SwingUtilities.getAllComponents(panelR, JTextField.class).get(0).getText());
        assertTrue(version.startsWith("R version "), version);
        assertTrue(binary.endsWith(File.separator + "R") && new File(binary).canExecute(), binary);
        // Closing the enclosing option pane ends the modal dialog so the test can finish.
        close((JOptionPane) javax.swing.SwingUtilities.getAncestorOfClass(JOptionPane.class, panelR));
    }

    /**
     * The visitor stores the component during accept, so getComponent is read only after accept
     * returns.
     */
    private static Component visit(final RException rException) {
        final RWindowsComponentGetterExceptionVisitor visitor = new RWindowsComponentGetterExceptionVisitor();
        rException.accept(visitor);
        return visitor.getComponent();
    }

    @Test
    void emptyRHomeGivesTheNotFoundPanel() {
        // Even with the process PATH passed, an R home that holds no binary ends in
        // RNotFoundException.
        final RNotFoundException rNotFoundException = assertThrows(RNotFoundException.class,
                () -> new DefaultRGetter(rHome.toString(), System.getenv("PATH")).getR());
        final JPanelRException panel = assertInstanceOf(JPanelRException.class, visit(rNotFoundException));
        assertEquals("R was not found", SwingUtilities.getAllComponents(panel, JLabel.class).get(0).getText());
        final JXHyperlink link = SwingUtilities.getAllComponents(panel, JXHyperlink.class).get(0);
        assertEquals("https://www.r-project.org", ((HyperlinkAction) link.getAction()).getTarget().toString());
    }

    /**
     * Joins the directory names under rHome, creates them, and adds an empty file named R there.
     */
    private File binary(final String... directories) throws Exception {
        final Path directory = Files.createDirectories(rHome.resolve(String.join(File.separator, directories)));
        return Files.createFile(directory.resolve("R")).toFile();
    }

    @Test
    void getterLooksInRHomeForTheJvmArchitectureThenOnThePath() throws Exception {
        final File bin = binary("bin");
        assertEquals(bin, new DefaultRGetter(rHome.toString(), null).getR().getBinary());
        // Once bin/x64/R exists it wins over bin/R, which the assertion expects of a 64-bit JVM.
        final File x64 = binary("bin", "x64");
        assertEquals(x64, new DefaultRGetter(rHome.toString(), null).getR().getBinary());
        // With no home, PATH entries are tried in order; rHome holds no R file directly, so the
        // bin entry supplies bin/R.
        assertEquals(bin, new DefaultRGetter(null, rHome + File.pathSeparator + bin.getParent()).getR().getBinary());
        // A PATH entry is not searched in its bin subdirectories, so rHome alone on PATH finds
        // nothing.
        assertThrows(RNotFoundException.class, () -> new DefaultRGetter(null, rHome.toString()).getR());
        assertThrows(RNotFoundException.class, () -> new DefaultRGetter(null, null).getR());
        Files.delete(x64.toPath());
        // The x64 folder is renamed to i386; although bin/R still exists, the getter now reports
        // an architecture mismatch.
        Files.move(x64.getParentFile().toPath(), rHome.resolve("bin").resolve("i386"));
        final RHomeArchitectureMismatchException mismatch = assertThrows(RHomeArchitectureMismatchException.class,
                () -> new DefaultRGetter(rHome.toString(), null).getR());
        assertInstanceOf(JPanelRHomeArchitectureMismatchException.class, visit(mismatch));
    }

    @Test
    void visitorBuildsThePanelOfEachExceptionType() {
        // A plain RException becomes a JLabel carrying its message.
        assertEquals("failed", assertInstanceOf(JLabel.class, visit(new RException("failed"))).getText());
        assertInstanceOf(JPanelRException.class, visit(new RRegistryArchitectureMismatchException()));
    }

    @Test
    void rThatFailsGivesAnRException() {
        // /bin/false exits with a failure status and prints nothing, so reading the version string
        // raises RException.
        assertThrows(RException.class, () -> new R(new File("/bin/false")).getProperty(RProperty.R_VERSION_STRING));
    }
}
