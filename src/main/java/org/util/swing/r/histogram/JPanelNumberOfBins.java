/*
 * A base row whose localized "number of bins" label sits at the left of a left-aligned flow
 * layout. Subclasses append their own controls after it.
 */
package org.util.swing.r.histogram;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.util.i18n.UtilLocale;

public class JPanelNumberOfBins extends JPanel {

    private JLabel labelClasses;

    public JPanelNumberOfBins() {
        initialize();
    }

    private JLabel getLabelClasses() {
        if (labelClasses == null) {
            labelClasses = new JLabel(UtilLocale.getUtilString("NumberOfBins.text"));
        }
        return labelClasses;
    }

    /**
     * This method is private, so subclasses cannot override it. It runs in this constructor,
     * before any subclass constructor adds components.
     */
    private void initialize() {
        // The cast holds because a JPanel's default layout is FlowLayout.
        final FlowLayout flowLayout = (FlowLayout) getLayout();
        flowLayout.setAlignment(FlowLayout.LEFT);
        add(getLabelClasses());
    }
}
