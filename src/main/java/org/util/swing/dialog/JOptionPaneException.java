/*
 * Reports an exception to the user as a blocking error message dialog over the parent, showing
 * only its message under the localized Error.text title.
 */
package org.util.swing.dialog;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.util.i18n.UtilLocale;

public final class JOptionPaneException {

    private JOptionPaneException() {
    }

    /**
     * An error message dialog with the exception's message.
     */
    public static void showExceptionDialog(final Component parent, final Exception exception) {
        JOptionPane.showMessageDialog(parent, exception.getMessage(), UtilLocale.getUtilString("Error.text"),
                JOptionPane.ERROR_MESSAGE);
    }
}
