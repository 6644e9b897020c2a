/*
 * A list of double fields for custom breaks in which the first and last fields are locked, so only
 * the inner breaks can be edited.
 */
package org.util.swing.r.histogram;

import com.google.common.collect.Iterables;

import org.util.swing.JFormattedTextFieldDouble;
import org.util.swing.JPanelDoubleList;

public class JPanelEditCustomBreaks extends JPanelDoubleList {

    @Override
    public void initialize(final int size, final String userPrefix) {
        super.initialize(size, userPrefix);
        // Must run after super.initialize, which creates the fields. An empty list makes
        // Iterables.get throw. With a single field, that same field is locked twice.
        disableField(Iterables.get(getFields(), 0));
        disableField(Iterables.getLast(getFields()));
    }

    private void disableField(final JFormattedTextFieldDouble field) {
        field.setEditable(false);
        field.setFocusable(false);
    }
}
