package org.util.swing.r2.exception;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.util.r2.exception.RException;

/**
 * Panel to be used in error input dialogs. Shows an specific message of the
 * nature of the exception.
 */
public class JPanelRException extends JPanel {

	/** The label containing an specific error message. */
	private JLabel labelExceptionMessage;
	/** The panel to be shown as a component of this panel bound to a 
	 * {@link RException}. */
	private JPanelInstallR panelInstallR;

	/**
	 * The default constructor.
	 */
	public JPanelRException() {
		initialize();
	}
	
	/**
	 * Bind this JPanel with a {@link RException}.
	 * @param rException The {@code RException} to be bound. 
	 */
	public void bindRException(RException rException) {
		// Only the message changes per exception; the install panel is always shown below it.
		getLabelExceptionMessage().setText(rException.getMessage());
	}

	private JLabel getLabelExceptionMessage() {
		if (labelExceptionMessage == null) {
			labelExceptionMessage = new JLabel();
		}
		return labelExceptionMessage;
	}

	private JPanelInstallR getPanelInstallR() {
		if (panelInstallR == null) {
			panelInstallR = new JPanelInstallR();
		}
		return panelInstallR;
	}

	/**
	 * Message label on top, install panel below with a 5-pixel gap.
	 */
	private void initialize() {
		final GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		add(getLabelExceptionMessage(), new GridBagConstraints(0, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		// Row 1 stays empty; GridBagLayout gives empty rows no height, so the install panel sits
		// directly under the message.
		add(getPanelInstallR(), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 0, 0, 0), 0, 0));
	}

}
