package org.util.swing.jgoodies.action;

import com.jgoodies.binding.value.Trigger;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Runs a step, such as a trigger's commit, before delegating to the wrapped action, whose name and
 * keys it copies.
 */
public class TriggerableAction extends AbstractAction {

    /** Index of the action that commits. */
    public static final int COMMITABLE = 0;
    /** Index of the action that flushes. */
    public static final int FLUSHABLE = 1;

    private final Action action;
    private final Runnable before;

    public TriggerableAction(final Action action, final Runnable before) {
        this.action = action;
        this.before = before;
        for (Object key : ((AbstractAction) action).getKeys()) {
            putValue((String) key, action.getValue((String) key));
        }
    }

    /**
     * Wraps action 0 to commit the trigger and action 1 to flush it first.
     */
    public static Action[] createCommitFlushActions(final Trigger trigger, final Action[] actions) {
        return new Action[]{new TriggerableAction(actions[COMMITABLE], trigger::triggerCommit),
                new TriggerableAction(actions[FLUSHABLE], trigger::triggerFlush)};
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        before.run();
        action.actionPerformed(actionEvent);
    }
}
