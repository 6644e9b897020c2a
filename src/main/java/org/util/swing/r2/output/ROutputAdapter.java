/*
 * Source of the OutputStreamModel that an R output panel displays.
 */
package org.util.swing.r2.output;

import org.util.io.stream.OutputStreamModel;

public interface ROutputAdapter {

  OutputStreamModel getOutputStreamModel();
}
