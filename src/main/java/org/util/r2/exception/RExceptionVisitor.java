package org.util.r2.exception;

import net.sf.jga.fn.Visitor;

/**
 * Visits R exceptions by their type.
 */
public interface RExceptionVisitor extends Visitor {

    void visit(RException rException);

    void visit(RNotFoundException rNotFoundException);
}
