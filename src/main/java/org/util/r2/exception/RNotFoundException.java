/*
 * Reports a missing R binary with a localized message.
 */
package org.util.r2.exception;

import net.sf.jga.fn.Visitor;

import org.util.i18n.UtilLocale;

/**
 * No R binary where it was looked for.
 */
public class RNotFoundException extends RException {

    public RNotFoundException() {
        super(UtilLocale.getUtilString("RNotFound.text"));
    }

    @Override
    public void accept(final Visitor visitor) {
        // The override makes overload resolution pick visit(RNotFoundException); the inherited
        // call would pick visit(RException).
        if (visitor instanceof RExceptionVisitor) {
            ((RExceptionVisitor) visitor).visit(this);
        }
    }
}
