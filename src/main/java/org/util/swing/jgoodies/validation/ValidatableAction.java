/*
 * Wraps the OK action so that each click first checks a validation result model. With errors, it
 * shows their text in an error dialog; otherwise it runs the wrapped action, whose name and keys
 * it has copied.
 */
package org.util.swing.jgoodies.validation;

import com.jgoodies.validation.ValidationResultModel;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.util.i18n.UtilLocale;
import org.util.swing.SwingUtilities;
import org.util.swing.jgoodies.action.TriggerableAction;

/**
 * Delegates only while the validation model holds no error; otherwise shows its messages.
 */
public class ValidatableAction extends TriggerableAction {

    private final ValidationResultModel validationResultModel;

    public ValidatableAction(final ValidationResultModel validationResultModel, final Action action) {
        // No step runs before delegating; the validation check takes its place.
        super(action, () -> { });
        this.validationResultModel = validationResultModel;
    }

    /**
     * Action 0 is validated; action 1 is returned unchanged.
     */
    public static Action[] createOkValidatableCancelActions(final ValidationResultModel validationResultModel, final Action[] actions) {
        // Only the action at COMMITABLE is checked; the one at FLUSHABLE is passed through as it
        // is.
        return new Action[]{new ValidatableAction(validationResultModel, actions[COMMITABLE]), actions[FLUSHABLE]};
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        if (validationResultModel.hasErrors()) {
            // The error dialog is owned by the window of the clicked component, and the wrapped
            // action does not run.
            JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(actionEvent.getSource()),
                    validationResultModel.getResult().getMessagesText(), UtilLocale.getUtilString("Error.text"),
                    JOptionPane.ERROR_MESSAGE);
        } else {
            super.actionPerformed(actionEvent);
        }
    }
}
