/*
 * Panel that shows an R package being installed, with a progress bar above a label carrying the
 * package name text. bindRPackageInstallingAdapter wires the adapter's installing model to both
 * the bar's indeterminate property and the panel's own visibility, and binds the label text. As a
 * result, the panel shows and animates according to the installing state.
 */
package org.util.swing.r2.packages;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.util.jgoodies.binding.beans.PropertySender;

public class JPanelRPackageInstalling extends JPanel {

  private JProgressBar progressBar;
  private JLabel labelInstalling;

  public JPanelRPackageInstalling() {
    initialize();
  }

  public void bindRPackageInstallingAdapter(RPackageInstallingAdapter rPackageInstallingAdapter) {
    // The bar's indeterminate flag follows the installing model, so the bar animates without a
    // numeric value.
    PropertySender.connectAndUpdate(rPackageInstallingAdapter.isInstallingModel(), getProgressBar(), "indeterminate");
    Bindings.bind(getLabelInstalling(), rPackageInstallingAdapter.getPackageNameInstallingModel());
    // Visibility is tied to the same installing model and is wired last, after the bar and label
    // are connected.
    PropertySender.connectAndUpdate(rPackageInstallingAdapter.isInstallingModel(), this, "visible");
  }

  private JLabel getLabelInstalling() {
    if (labelInstalling == null) {
      labelInstalling = new JLabel();
    }

    return labelInstalling;
  }

  private JProgressBar getProgressBar() {
    if (progressBar == null) {
      progressBar = new JProgressBar();
    }

    return progressBar;
  }

  private void initialize() {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);

    // A horizontal weight of 1.0 with HORIZONTAL fill stretches the bar to the panel's width.
    add(
        getProgressBar(),
        new GridBagConstraints(
            0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0
          )
      );

    add(
        getLabelInstalling(),
        new GridBagConstraints(
            0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0
          )
      );
  }

}
