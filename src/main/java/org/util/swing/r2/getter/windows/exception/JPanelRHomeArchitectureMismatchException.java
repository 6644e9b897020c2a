/*
 * Panel that reports an R home architecture mismatch, with the exception's message on the first
 * row and a fixed hint below it that names the running Java architecture. The constructor lays out
 * both labels. The message label stays empty until bindRHomeArchitectureMismatchException is
 * called.
 */
package org.util.swing.r2.getter.windows.exception;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.util.lang.JavaArchitectureConstants;
import org.util.r2.getter.windows.exception.RHomeArchitectureMismatchException;

public class JPanelRHomeArchitectureMismatchException extends JPanel {

  private JLabel labelExceptionMessage;
  private JLabel labelSetRHome;

  public JPanelRHomeArchitectureMismatchException() {
    initialize();
  }

  public void bindRHomeArchitectureMismatchException(
      RHomeArchitectureMismatchException rHomeArchitectureMismatchException) {
    // Overwrites any earlier text, so the same panel can be rebound to another exception.
    getLabelExceptionMessage().setText(rHomeArchitectureMismatchException.getMessage());
  }

  private JLabel getLabelExceptionMessage() {
    if (labelExceptionMessage == null) {
      labelExceptionMessage = new JLabel();
    }

    return labelExceptionMessage;
  }

  private JLabel getLabelSetRHome() {
    if (labelSetRHome == null) {
      // The hint is formatted once, when the label is first created, from
      // JavaArchitectureConstants.JAVA_ARCHITECTURE.
      labelSetRHome = new JLabel(
          String.format(
              "Set R_HOME environment variable to %s bit R installation path",
              JavaArchitectureConstants.JAVA_ARCHITECTURE
            )
        );
    }

    return labelSetRHome;
  }

  private void initialize() {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);

    add(
        getLabelExceptionMessage(),
        new GridBagConstraints(
            0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0
          )
      );

    // Row 1 is left empty, and GridBagLayout gives an empty row no height, so the 5-pixel top
    // inset is the only gap between the two labels.
    add(
        getLabelSetRHome(),
        new GridBagConstraints(
            0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0
          )
      );
  }

}
