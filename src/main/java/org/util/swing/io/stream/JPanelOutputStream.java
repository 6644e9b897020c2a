/*
 * A panel wrapping one read-only text area; binding swaps the area's document for the model's, so
 * the text the model holds appears here.
 */
package org.util.swing.io.stream;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.util.io.stream.OutputStreamModel;

/**
 * A non-editable text area, in a scroll pane, showing the text of an output stream model.
 */
public class JPanelOutputStream extends JPanel {

    private JTextArea textArea;

    public JPanelOutputStream() {
        initialize();
    }

    public void bindOutputStreamModel(final OutputStreamModel outputStreamModel) {
        getTextArea().setDocument(outputStreamModel.getDocument());
    }

    public void setColumns(final int columns) {
        getTextArea().setColumns(columns);
    }

    public void setRows(final int rows) {
        getTextArea().setRows(rows);
    }

    /**
     * Created on first use, and the constructor's call makes it, so the setters and bindings
     * always reach the area already placed in the scroll pane.
     */
    private JTextArea getTextArea() {
        if (textArea == null) {
            textArea = new JTextArea();
            textArea.setEditable(false);
        }
        return textArea;
    }

    private void initialize() {
        setLayout(new BorderLayout());
        add(new JScrollPane(getTextArea()), BorderLayout.CENTER);
    }
}
