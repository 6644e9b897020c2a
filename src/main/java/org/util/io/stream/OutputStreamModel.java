/*
 * Decodes written bytes with the platform charset and queues each chunk to the Swing event thread,
 * which appends it to the end of a plain document that views can show.
 */
package org.util.io.stream;

import java.io.OutputStream;
import java.nio.charset.Charset;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Output stream whose written text is appended, on the event thread, to its document.
 */
public class OutputStreamModel extends OutputStream {

    private final Document document = new PlainDocument();

    public Document getDocument() {
        return document;
    }

    @Override
    public void write(final int b) {
        // The int is narrowed to its low eight bits and sent through the array path.
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(final byte[] bytes, final int offset, final int length) {
        final String text = new String(bytes, offset, length, Charset.defaultCharset());
        // The document is read and changed only on the event thread, so chunks are appended in
        // write order.
        SwingUtilities.invokeLater(() -> {
            try {
                document.insertString(document.getLength(), text, null);
            } catch (BadLocationException exception) {
                throw new IllegalStateException(exception);
            }
        });
    }
}
