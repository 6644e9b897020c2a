package org.util.r2.getter.windows.exception;

import org.util.r2.exception.RExceptionVisitor;

/**
 * Also visits the architecture mismatches of an R installation.
 */
public interface RWindowsExceptionVisitor extends RExceptionVisitor {

    void visit(RHomeArchitectureMismatchException rHomeArchitectureMismatchException);

    void visit(RRegistryArchitectureMismatchException rRegistryArchitectureMismatchException);
}
