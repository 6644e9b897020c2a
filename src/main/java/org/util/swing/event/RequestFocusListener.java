package org.util.swing.event;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Requests the focus for its component the first time it is shown.
 */
public class RequestFocusListener implements AncestorListener {

    @Override
    public void ancestorAdded(final AncestorEvent event) {
        event.getComponent().requestFocusInWindow();
        event.getComponent().removeAncestorListener(this);
    }

    @Override
    public void ancestorRemoved(final AncestorEvent event) {
    }

    @Override
    public void ancestorMoved(final AncestorEvent event) {
    }
}
