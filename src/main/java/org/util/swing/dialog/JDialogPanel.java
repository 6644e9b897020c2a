/*
 * Shows the panel as the content of an application-modal dialog that is built anew on each
 * showDialog call from the panel's settings. Registered callbacks run on every dialog after
 * packing, in the order they were added, and may resize it before it is placed and shown.
 */
package org.util.swing.dialog;

import java.awt.Component;
import java.awt.Dialog;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.util.swing.SwingUtilities;
import org.util.swing.dialog.callback.DialogCallback;

/**
 * Panel that shows itself as the content of a modal dialog.
 */
public class JDialogPanel extends JPanel {

    private final List<DialogCallback> dialogCallbacks = new ArrayList<DialogCallback>();
    private boolean resizable;

    public void setResizable(final boolean resizable) {
        this.resizable = resizable;
    }

    public void addDialogCallback(final DialogCallback dialogCallback) {
        dialogCallbacks.add(dialogCallback);
    }

    /**
     * Blocks until the dialog is closed.
     */
    public void showDialog(final Component parent, final String title) {
        // The owner is the parent itself when it is a window, else the parent's window, or null
        // when it has none.
        final JDialog dialog = new JDialog(parent instanceof java.awt.Window ? (java.awt.Window) parent
                : SwingUtilities.getWindowAncestor(parent), title, Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setContentPane(this);
        dialog.setResizable(resizable);
        dialog.pack();
        for (DialogCallback dialogCallback : dialogCallbacks) {
            dialogCallback.callback(dialog);
        }
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
    }
}
