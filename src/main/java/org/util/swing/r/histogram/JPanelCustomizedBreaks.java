/*
 * Adds an edit button after the class-count spinner. bind sets the button's action from
 * CustomizedAdapter, so the button takes its text and enabled state from that action.
 */
package org.util.swing.r.histogram;

import javax.swing.JButton;

import org.util.swing.r.histogram.breaks.CustomizedAdapter;

public class JPanelCustomizedBreaks extends JPanelClassesBreaks {

    private JButton buttonEdit;

    public JPanelCustomizedBreaks() {
        initialize();
    }

    @Override
    protected void initialize() {
        // The superclass part runs first, so the button is placed after the spinner.
        super.initialize();
        add(getButtonEdit());
    }

    public void bind(CustomizedAdapter customAdapter) {
        super.bind(customAdapter);
        getButtonEdit().setAction(customAdapter.getEditAction());
    }

    private JButton getButtonEdit() {
        if (buttonEdit == null) {
            buttonEdit = new JButton();
        }
        return buttonEdit;
    }
}
