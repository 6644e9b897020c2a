/*
 * Panel that shows R output by hosting a JPanelOutputStream that fills all of the panel's space.
 * bindROutputAdapter connects that stream panel to the adapter's OutputStreamModel.
 */
package org.util.swing.r2.output;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import org.util.swing.io.stream.JPanelOutputStream;

public class JPanelROutput extends JPanel {

  private JPanelOutputStream panelOutputStream;

  public JPanelROutput() {
    initialize();
  }

  public void bindROutputAdapter(ROutputAdapter rOutputAdapter) {
    getPanelOutputStream().bindOutputStreamModel(rOutputAdapter.getOutputStreamModel());
  }

  private JPanelOutputStream getPanelOutputStream() {
    if (panelOutputStream == null) {
      panelOutputStream = new JPanelOutputStream();
      // The 45 columns and 15 rows are set only once, when the stream panel is first created.
      panelOutputStream.setColumns(45);
      panelOutputStream.setRows(15);
    }

    return panelOutputStream;
  }

  private void initialize() {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);

    // Weights of 1.0 with BOTH fill make the output area take all extra space as the panel grows.
    add(
        getPanelOutputStream(),
        new GridBagConstraints(
            0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0
          )
      );
  }
}
