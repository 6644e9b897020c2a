/*
 * A Swing action that looks up an R installation. If R is found, it shows the version and binary
 * path; if not, it shows a component built from the registered R exception. The wait cursor is set
 * first and restored in the outer finally block on every path.
 */
package org.util.swing.r2.action;

import com.google.common.base.Optional;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.util.r2.R;
import org.util.r2.RUtils;
import org.util.r2.exception.RException;
import org.util.spring.BeanProvider;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;
import org.util.swing.dialog.JOptionPaneException;
import org.util.swing.icon.IconUtils;
import org.util.swing.r2.DefaultRAdapter;
import org.util.swing.r2.JPanelR;
import org.util.swing.r2.RAdapter;
import org.util.swing.r2.getter.windows.exception.RWindowsComponentGetterExceptionVisitor;

public class RAction extends AbstractAction {

	public RAction() {
		super("R", 
				IconUtils.getIconResource("org/util/r/resources/icons/R_icon.png"));
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		try {
			WindowUtilities.setCursor(actionEvent.getSource(), Cursor.WAIT_CURSOR);
			// An absent Optional means no R was located, and the else branch then renders the
			// rException bean.
			final Optional<R> optionalR = RUtils.getOptionalR();
			if (optionalR.isPresent()) {
				final JPanelR jPanelR = new JPanelR();
				
				final RAdapter rAdapter = new DefaultRAdapter(optionalR.get());	
				// The inner finally releases the adapter's converters even if binding or the modal
				// dialog throws; the dialog blocks until closed, so release comes after it.
				try {
					jPanelR.bindRAdapter(rAdapter);
					JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(actionEvent.getSource()), jPanelR, null,
							JOptionPane.PLAIN_MESSAGE);										
				} finally {
					rAdapter.release();
				}							
			} else {
				final RWindowsComponentGetterExceptionVisitor rWindowsComponentGetterExceptionVisitor =
						new RWindowsComponentGetterExceptionVisitor();
				// The visitor builds the component to show from the exception returned by the bean
				// provider.
				BeanProvider.getBean("rException", RException.class)
					.accept(rWindowsComponentGetterExceptionVisitor);
				JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(actionEvent.getSource()),
						rWindowsComponentGetterExceptionVisitor.getComponent(), null,
							JOptionPane.ERROR_MESSAGE);
			}
		} catch (Exception exception) {
			// Any exception from lookup, binding or display ends in an exception dialog instead of
			// propagating.
			JOptionPaneException.showExceptionDialog(
					SwingUtilities.getWindowAncestor(actionEvent.getSource()), exception);
		} finally {
			WindowUtilities.setCursor(actionEvent.getSource(), Cursor.DEFAULT_CURSOR);
		}
	}
	
}
