/*
 * A visitor that turns an R exception into a Swing component. A plain exception gives a label with
 * its message; a not-found exception gives a panel with an install hint. Call getComponent after
 * accepting; before any visit it returns null.
 */
package org.util.swing.r2.exception;

import java.awt.Component;

import javax.swing.JLabel;

import net.sf.jga.fn.Visitable;

import org.util.r2.exception.RException;
import org.util.r2.exception.RExceptionVisitor;
import org.util.r2.exception.RNotFoundException;

public class RComponentGetterExceptionVisitor implements RExceptionVisitor {

	/** The component. */
	protected Component component;

	@Override
	public void visit(RException rException) {
		component = new JLabel(rException.getMessage());
	}

	@Override
	public void visit(RNotFoundException rNotFoundException) {
		final JPanelRException jPanelRException = new JPanelRException();
		jPanelRException.bindRException(rNotFoundException);
		component = jPanelRException;
	}

	@Override
	public void visit(Visitable visitable) {
		// Only the R exception types are handled, and any other visitable is rejected.
		throw new UnsupportedOperationException();
	}

	public Component getComponent() {
		return component;
	}

}
