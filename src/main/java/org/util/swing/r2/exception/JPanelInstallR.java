package org.util.swing.r2.exception;

import java.awt.Desktop;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URI;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXHyperlink;
import org.jdesktop.swingx.hyperlink.HyperlinkAction;
import org.util.i18n.UtilLocale;
import org.util.lang.JavaArchitectureConstants;

/**
 * The panel to be shown as a component of the {@link JPanelRException} bound
 * to a {@link org.util.r2.exception.RException}.
 */
public class JPanelInstallR extends JPanel {

	/** The label that prompt the installation of the R project from ... */
	private JLabel labelInstallRFrom;
	/** The hyperlink to the R Project installation related web site. */
	private JComponent hyperlinkInstallR;

	/** The own domain name of the R project. */
	private static final String R_PROJECT_ORG = "www.r-project.org";

	/**
	 * The default constructor.
	 */
	public JPanelInstallR() {
		initialize();
	}

	/**
	 * Get the hyperlink to the R installation website.
	 * @return The hyperlink component.
	 */
	private JComponent getHyperlinkInstallR() {
		// Falls back to a plain label showing the domain if building the hyperlink throws for any
		// reason.
		if (hyperlinkInstallR == null) {
			try {
				hyperlinkInstallR =
						new JXHyperlink(
								new HyperlinkAction(new URI("https://" + R_PROJECT_ORG),
										Desktop.Action.BROWSE));
			} catch (Exception exception) {
				// Shows a label to indicate the URL.
				hyperlinkInstallR = new JLabel(R_PROJECT_ORG);
			}
		}
		return hyperlinkInstallR;
	}

	private JLabel getLabelInstallRFrom() {
		if (labelInstallRFrom == null) {
			// The pattern's single argument is the JVM architecture followed by "bit", e.g. "64
			// bit" when the constant is 64.
			labelInstallRFrom =
					new JLabel(String.format(UtilLocale.getUtilString("InstallRFrom.pattern"),
							String.format("%s bit", JavaArchitectureConstants.JAVA_ARCHITECTURE)));
		}
		return labelInstallRFrom;
	}

	/**
	 * One row: the prompt label, then the link 5 pixels to its right.
	 */
	private void initialize() {
		final GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		add(getLabelInstallRFrom(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		add(getHyperlinkInstallR(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 5, 0, 0), 0, 0));
	}

}
