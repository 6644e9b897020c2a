/*
 * Panel of labelled number fields for a list of doubles. initialize builds the rows and records
 * each label and field in order. bind then connects each field to the buffered model of the same
 * index. Calling bind before initialize binds nothing.
 */
package org.util.swing;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.util.swing.jgoodies.binding.ListPresentationModel;

/**
 * Rows of a label and a Double field, one row per element of a list.
 */
public class JPanelDoubleList extends JPanel {

    private final List<JFormattedTextFieldDouble> fields = new ArrayList<JFormattedTextFieldDouble>();
    private final List<String> labels = new ArrayList<String>();

    /**
     * Lays out size rows, labelled "userPrefix n" from 1.
     */
    public void initialize(final int size, final String userPrefix) {
        setLayout(new GridBagLayout());
        // Row i holds the label in column 0 and the field in column 1; only the field has
        // horizontal weight, so it alone stretches.
        for (int i = 0; i < size; i++) {
            // For example, prefix Break and size 3 give the labels Break 1, Break 2 and Break 3.
            final String label = String.format("%s %d", userPrefix, i + 1);
            final JFormattedTextFieldDouble field = new JFormattedTextFieldDouble();
            field.setColumns(10);
            labels.add(label);
            fields.add(field);
            add(new JLabel(label), new GridBagConstraints(0, i, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
            add(field, new GridBagConstraints(1, i, 1, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        }
    }

    /**
     * Binds field i to buffered model i.
     */
    public void bind(final ListPresentationModel<Double> listPresentationModel) {
        // The presentation model must offer a buffered model for every field index.
        for (int i = 0; i < fields.size(); i++) {
            Bindings.bind(fields.get(i), listPresentationModel.getBufferedModel(i));
        }
    }

    public List<JFormattedTextFieldDouble> getFields() {
        return fields;
    }

    public List<String> getLabels() {
        return labels;
    }
}
