package org.util.swing.r2;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A {@code JPanel} to be bound with an {@link RAdapter}.
 */
public class JPanelR extends JPanel {

	private JLabel labelVersion;
	private JTextField textFieldBinary;

	/**
	 * The default constructor.
	 */
	public JPanelR() {
		// Components are created and laid out once; binding happens later in bindRAdapter.
		initialize();
	}
	
	/**
	 * Bind this {@code JPanelR} with an {@link RAdapter}.
	 * @param rAdapter An {@code RAdapter}.
	 */
	public void bindRAdapter(RAdapter rAdapter) {
		// Both are read-only views: the label shows the R version, the field shows the binary
		// path.
		Bindings.bind(getLabelVersion(), rAdapter.getVersionModel());
		Bindings.bind(getTextFieldBinary(), rAdapter.getBinaryPathModel());
		/* Hack: set no focusability or editability in order to no shows a
		 * blinking caret in the textfield. */
		getTextFieldBinary().setFocusable(false);
		getTextFieldBinary().setEditable(false);
	}

	private JLabel getLabelVersion() {
		if (labelVersion == null) {
			labelVersion = new JLabel();
		}
		return labelVersion;
	}

	private JTextField getTextFieldBinary() {
		if (textFieldBinary == null) {
			textFieldBinary = new JTextField();
		}
		return textFieldBinary;
	}

	/**
	 * Two rows: the version label at its natural size, then the path field.
	 */
	private void initialize() {
		final GridBagLayout gridBagLayout = new GridBagLayout();
 		setLayout(gridBagLayout);
		add(getLabelVersion(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		// Weight 1.0 with horizontal fill lets the path field take all extra width; 5 pixels
		// separate it from the label.
		add(getTextFieldBinary(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0), 0, 0));
	}

}
