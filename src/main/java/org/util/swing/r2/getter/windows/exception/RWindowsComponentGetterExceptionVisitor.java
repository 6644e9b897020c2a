/*
 * Swing-side visitor that turns Windows R getter exceptions into display components and stores the
 * result in the inherited component field, for the caller to read after the visit. A home
 * architecture mismatch gets the dedicated panel with the Java architecture hint. A registry
 * mismatch gets the generic JPanelRException.
 */
package org.util.swing.r2.getter.windows.exception;

import org.util.r2.getter.windows.exception.RHomeArchitectureMismatchException;
import org.util.r2.getter.windows.exception.RRegistryArchitectureMismatchException;
import org.util.r2.getter.windows.exception.RWindowsExceptionVisitor;
import org.util.swing.r2.exception.JPanelRException;
import org.util.swing.r2.exception.RComponentGetterExceptionVisitor;

public class RWindowsComponentGetterExceptionVisitor extends RComponentGetterExceptionVisitor implements RWindowsExceptionVisitor {

  @Override
  public void visit(RHomeArchitectureMismatchException rHomeArchitectureMismatchException) {
    JPanelRHomeArchitectureMismatchException panelRHomeArchitectureMismatchException = new JPanelRHomeArchitectureMismatchException();
    panelRHomeArchitectureMismatchException.bindRHomeArchitectureMismatchException(rHomeArchitectureMismatchException);
    // Each visit builds a new panel and replaces whatever component an earlier visit left.
    super.component = panelRHomeArchitectureMismatchException;
  }

  @Override
  public void visit(RRegistryArchitectureMismatchException rRegistryArchitectureMismatchException) {
    JPanelRException panelRException = new JPanelRException();
    panelRException.bindRException(rRegistryArchitectureMismatchException);
    super.component = panelRException;
  }
}
