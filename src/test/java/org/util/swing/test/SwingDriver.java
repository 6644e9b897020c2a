package org.util.swing.test;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

import org.util.swing.SwingUtilities;

/**
 * Drives Swing from a test as a user would: waits for what a window shows and clicks its buttons.
 */
public final class SwingDriver {

    private SwingDriver() {
    }

    public static <T> T onEdt(final Callable<T> callable) throws Exception {
        final FutureTask<T> task = new FutureTask<T>(callable);
        javax.swing.SwingUtilities.invokeLater(task);
        return task.get(20, TimeUnit.SECONDS);
    }

    /** Runs on the event thread without waiting, for code that opens a modal dialog. */
    public static void later(final Runnable runnable) {
        javax.swing.SwingUtilities.invokeLater(runnable);
    }

    /** Waits for a showing component of the type that passes the test. */
    public static <T extends Component> T await(final Class<T> type, final Predicate<T> test) throws Exception {
        for (int i = 0; i < 200; i++) {
            final T found = onEdt(() -> {
                for (Window window : Window.getWindows()) {
                    for (T component : SwingUtilities.getAllComponents(window, type)) {
                        if (component.isShowing() && test.test(component)) {
                            return component;
                        }
                    }
                }
                return null;
            });
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    public static <T extends Component> T await(final Class<T> type) throws Exception {
        return await(type, component -> true);
    }

    /** Waits for an option pane showing a message that contains the text. */
    public static JOptionPane awaitMessage(final String text) throws Exception {
        return await(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains(text));
    }

    /** Clicks, without waiting, the button of that text inside the container. */
    public static void click(final Container container, final String text) throws Exception {
        final AbstractButton button = onEdt(() -> SwingUtilities.getAllComponents(container, AbstractButton.class).stream()
                .filter(candidate -> text.equals(candidate.getText())).findFirst().orElseThrow());
        later(button::doClick);
    }

    /** Closes the dialog of an option pane as its OK button would. */
    public static void close(final JOptionPane pane) throws Exception {
        onEdt(() -> {
            pane.setValue(JOptionPane.OK_OPTION);
            return null;
        });
    }
}
