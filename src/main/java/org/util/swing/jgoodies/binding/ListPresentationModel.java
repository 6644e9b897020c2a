/*
 * Wraps each element of a list model in its own buffered value model, and one shared trigger
 * commits or flushes all of them together. Each buffered model reads and writes its element
 * through an index-bound inner model. Each one also reports buffering changes, so one aggregate
 * flag tracks whether any edit is pending. Listeners can watch buffered edits as list content
 * changes.
 */
package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.BufferedValueModel;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.collect.ArrayListModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * One buffered model per element of a list, all sharing one trigger: a commit writes the buffered
 * values into the list, a flush drops them.
 */
public class ListPresentationModel<T> {

    private final Class<T> type;
    private final Trigger triggerChannel = new Trigger();
    /**
     * Built once in the constructor, one per element present at that time, so the indexes match
     * the list's size at creation.
     */
    private final List<BufferedValueModel> bufferedModels = new ArrayList<BufferedValueModel>();
    private final ValueHolder bufferingModel = new ValueHolder(false);

    private ListPresentationModel(final ArrayListModel<T> list, final Class<T> type) {
        this.type = type;
        for (int i = 0; i < list.size(); i++) {
            final BufferedValueModel bufferedModel = new BufferedValueModel(new ElementModel(list, i), triggerChannel);
            // Whenever an element starts or stops buffering, the aggregate flag is recomputed.
            bufferedModel.addPropertyChangeListener(BufferedValueModel.PROPERTY_BUFFERING, evt -> updateBuffering());
            bufferedModels.add(bufferedModel);
        }
    }

    public static <T> ListPresentationModel<T> create(final ArrayListModel<T> list, final Class<T> type) {
        return new ListPresentationModel<T>(list, type);
    }

    public BufferedValueModel getBufferedModel(final int index) {
        return bufferedModels.get(index);
    }

    public Trigger getTriggerChannel() {
        return triggerChannel;
    }

    /**
     * True while any element is buffered.
     */
    public ValueModel getBufferingModel() {
        return bufferingModel;
    }

    /**
     * Each buffered edit fires contentsChanged; the event's source is the list of buffered values.
     */
    public void addBufferedListDataListener(final ListDataListener listDataListener) {
        for (int i = 0; i < bufferedModels.size(); i++) {
            final int index = i;
            // The index is copied to a final local so each listener reports its own element; the
            // event source is a fresh snapshot of all buffered values, taken when the change
            // fires.
            bufferedModels.get(i).addValueChangeListener(evt -> listDataListener.contentsChanged(
                    new ListDataEvent(getBufferedValues(), ListDataEvent.CONTENTS_CHANGED, index, index)));
        }
    }

    private List<T> getBufferedValues() {
        final List<T> values = new ArrayList<T>();
        for (BufferedValueModel bufferedModel : bufferedModels) {
            // Pending edits appear here in place of list values; a value that is not of type T
            // fails the cast.
            values.add(type.cast(bufferedModel.getValue()));
        }
        return values;
    }

    private void updateBuffering() {
        boolean buffering = false;
        for (BufferedValueModel bufferedModel : bufferedModels) {
            // OR over every element: with three models and only the second buffering, the flag is
            // true, and after a commit or flush it returns to false.
            buffering |= bufferedModel.isBuffering();
        }
        bufferingModel.setValue(buffering);
    }

    /**
     * The element at one index of the list.
     */
    private class ElementModel extends AbstractValueModel {

        private final ArrayListModel<T> list;
        private final int index;

        ElementModel(final ArrayListModel<T> list, final int index) {
            this.list = list;
            this.index = index;
        }

        @Override
        public Object getValue() {
            return list.get(index);
        }

        @Override
        public void setValue(final Object newValue) {
            list.set(index, type.cast(newValue));
        }
    }
}
