package org.util.swing.dialog;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Actions for option buttons: each sets the enclosing option pane's value to the pressed button.
 */
public class JOptionPaneAction extends AbstractAction {

    public JOptionPaneAction(final String name) {
        super(name);
    }

    /**
     * OK first, then Cancel, so the option dialog returns 0 for OK.
     */
    public static Action[] createOkCancelActions() {
        return new Action[]{new JOptionPaneAction(UIManager.getString("OptionPane.okButtonText")),
                new JOptionPaneAction(UIManager.getString("OptionPane.cancelButtonText"))};
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        final Component button = (Component) actionEvent.getSource();
        ((JOptionPane) javax.swing.SwingUtilities.getAncestorOfClass(JOptionPane.class, button)).setValue(button);
    }
}
