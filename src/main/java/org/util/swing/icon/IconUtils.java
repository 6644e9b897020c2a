/*
 * Builds an icon from a resource found by this class's class loader, so paths start at the
 * classpath root.
 */
package org.util.swing.icon;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class IconUtils {

    private IconUtils() {
    }

    /**
     * The icon at a classpath path.
     */
    public static Icon getIconResource(final String classpathPath) {
        return new ImageIcon(IconUtils.class.getClassLoader().getResource(classpathPath));
    }
}
