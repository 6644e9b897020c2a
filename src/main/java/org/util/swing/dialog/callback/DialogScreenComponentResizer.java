/*
 * A dialog callback that gives one component a preferred size taken from the current screen size,
 * then re-packs the dialog around it.
 */
package org.util.swing.dialog.callback;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDialog;

/**
 * Sizes a component to an aspect ratio and a fraction of the screen's area, then re-packs the dialog.
 */
public class DialogScreenComponentResizer implements DialogCallback {

    private final Component component;
    private final float aspectRatio;
    private final float screenFraction;

    public DialogScreenComponentResizer(final Component component, final float aspectRatio, final float screenFraction) {
        this.component = component;
        this.aspectRatio = aspectRatio;
        this.screenFraction = screenFraction;
    }

    @Override
    public void callback(final JDialog dialog) {
        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        final double area = screenSize.getWidth() * screenSize.getHeight() * screenFraction;
        // Width and height multiply to the area and divide to the ratio: a 1920x1080 screen at
        // fraction 0.25 and ratio 1.5 gives width 881 and height 587 after truncation.
        final double width = Math.sqrt(area * aspectRatio);
        component.setPreferredSize(new Dimension((int) width, (int) (width / aspectRatio)));
        dialog.pack();
    }
}
