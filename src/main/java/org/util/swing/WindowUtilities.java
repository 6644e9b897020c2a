package org.util.swing;

import java.awt.Cursor;
import java.awt.Window;

public final class WindowUtilities {

    private WindowUtilities() {
    }

    /**
     * Sets the cursor of the source's window, if it has one.
     */
    public static void setCursor(final Object source, final int cursorType) {
        final Window window = SwingUtilities.getWindowAncestor(source);
        if (window != null) {
            window.setCursor(Cursor.getPredefinedCursor(cursorType));
        }
    }
}
