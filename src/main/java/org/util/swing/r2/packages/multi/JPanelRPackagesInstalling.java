/*
 * Swing panel that shows an indeterminate progress bar above a label while packages install.
 * Binding an adapter drives the bar's indeterminate state and the panel's visibility from the
 * combined installing flag. It also binds the label text to the package-name message.
 */
package org.util.swing.r2.packages.multi;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.util.jgoodies.binding.beans.PropertySender;

public class JPanelRPackagesInstalling extends JPanel {

	private JProgressBar progressBar;
	private JLabel labelInstalling;

	public JPanelRPackagesInstalling() {
		super();
		initialize();
	}

	public void bindRPackagesInstallingAdapter(
			RPackagesInstallingAdapter rPackagesInstallingAdapter) {
		// The same flag model drives both the bar animation and the panel visibility.
		PropertySender.connectAndUpdate(
				rPackagesInstallingAdapter.isInstallingModel(),
				getProgressBar(), "indeterminate");

		Bindings.bind(getLabelInstalling(),
				rPackagesInstallingAdapter.getPackageNameInstallingModel());

		PropertySender.connectAndUpdate(
				rPackagesInstallingAdapter.isInstallingModel(), this, "visible");
	}

	/**
	 * Created lazily so initialize and binding share one instance.
	 */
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
		final GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		// The bar sits in row 0 and fills the width.
		this.add(getProgressBar(), new GridBagConstraints(0,0,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
		// The label sits in row 1, left-aligned with a 5 px top gap.
		this.add(getLabelInstalling(), new GridBagConstraints(0,1,1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,0,0,0),0,0));
	}

}
