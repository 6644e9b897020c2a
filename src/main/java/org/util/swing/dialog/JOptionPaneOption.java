package org.util.swing.dialog;

import javax.swing.Action;
import javax.swing.JButton;

public final class JOptionPaneOption {

    private JOptionPaneOption() {
    }

    /**
     * One button for each action, to be used as the options of an option pane.
     */
    public static Object[] createOptions(final Action[] actions) {
        final Object[] options = new Object[actions.length];
        for (int i = 0; i < actions.length; i++) {
            options[i] = new JButton(actions[i]);
        }
        return options;
    }
}
