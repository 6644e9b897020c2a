/*
 * ROutputAdapter that exposes the OutputStreamModel given at construction and returns that same
 * instance on every call.
 */
package org.util.swing.r2.output;

import org.util.io.stream.OutputStreamModel;

public class DefaultROutputAdapter implements ROutputAdapter {

  private final OutputStreamModel outputStreamModel;

  @Override
  public OutputStreamModel getOutputStreamModel() {
    return outputStreamModel;
  }

  public DefaultROutputAdapter(OutputStreamModel outputStreamModel) {
    this.outputStreamModel = outputStreamModel;
  }
}
