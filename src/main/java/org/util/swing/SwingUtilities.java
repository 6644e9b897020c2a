package org.util.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

public final class SwingUtilities {

    private SwingUtilities() {
    }

    /**
     * The window of the source, null unless the source is a component inside one.
     */
    public static Window getWindowAncestor(final Object source) {
        return source instanceof Component ? javax.swing.SwingUtilities.getWindowAncestor((Component) source) : null;
    }

    /**
     * Every component of the given type inside the container, at any depth.
     */
    public static <T> List<T> getAllComponents(final Container container, final Class<T> type) {
        final List<T> components = new ArrayList<T>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                components.add(type.cast(component));
            }
            if (component instanceof Container) {
                components.addAll(getAllComponents((Container) component, type));
            }
        }
        return components;
    }
}
