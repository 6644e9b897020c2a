/*
 * Reports that the registry lists R only for the other architecture, with the JVM's data model
 * formatted into the localized message.
 */
package org.util.r2.getter.windows.exception;

import net.sf.jga.fn.Visitor;

import org.util.i18n.UtilLocale;
import org.util.lang.JavaArchitectureConstants;
import org.util.r2.exception.RException;

/**
 * The Windows registry names R only for the other architecture than the JVM's.
 */
public class RRegistryArchitectureMismatchException extends RException {

    public RRegistryArchitectureMismatchException() {
        super(String.format(UtilLocale.getUtilString("RRegistryArchitectureMismatch.pattern"),
                JavaArchitectureConstants.JAVA_ARCHITECTURE));
    }

    @Override
    public void accept(final Visitor visitor) {
        // A plain R exception visitor sees this through the superclass, so it handles it as a
        // general RException.
        if (visitor instanceof RWindowsExceptionVisitor) {
            ((RWindowsExceptionVisitor) visitor).visit(this);
        } else {
            super.accept(visitor);
        }
    }
}
