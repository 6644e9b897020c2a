package org.util.r2.exception;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

/**
 * A failure to find or run R; an R exception visitor is told its most specific type.
 */
public class RException extends Exception implements Visitable {

    public RException(final String message) {
        super(message);
    }

    @Override
    public void accept(final Visitor visitor) {
        if (visitor instanceof RExceptionVisitor) {
            ((RExceptionVisitor) visitor).visit(this);
        }
    }
}
