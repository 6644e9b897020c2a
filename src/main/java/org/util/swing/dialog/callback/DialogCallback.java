package org.util.swing.dialog.callback;

import javax.swing.JDialog;

/**
 * Runs on a dialog after it is packed and before it is shown.
 */
public interface DialogCallback {

    void callback(JDialog dialog);
}
