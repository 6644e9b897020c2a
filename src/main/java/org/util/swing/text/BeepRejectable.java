/*
 * A Rejectable whose only response to a rejected edit is the system beep.
 */
package org.util.swing.text;

import java.awt.Toolkit;

/**
 * Beeps on each rejection.
 */
public class BeepRejectable implements AbstractFilteredDocumentFilter.Rejectable {

    @Override
    public void reject() {
        Toolkit.getDefaultToolkit().beep();
    }
}
