/*
 * Reports an R home holding only the other architecture's binaries, naming the home and the JVM's
 * data model in its localized message.
 */
package org.util.r2.getter.windows.exception;

import net.sf.jga.fn.Visitor;

import org.util.i18n.UtilLocale;
import org.util.lang.JavaArchitectureConstants;
import org.util.r2.exception.RException;

/**
 * R_HOME holds R only for the other architecture than the JVM's.
 */
public class RHomeArchitectureMismatchException extends RException {

    public RHomeArchitectureMismatchException(final String rHome) {
        super(String.format(UtilLocale.getUtilString("RHomeArchitectureMismatch.pattern"), rHome,
                JavaArchitectureConstants.JAVA_ARCHITECTURE));
    }

    @Override
    public void accept(final Visitor visitor) {
        // Windows visitors get their own overload; any other visitor falls back to the RException
        // dispatch.
        if (visitor instanceof RWindowsExceptionVisitor) {
            ((RWindowsExceptionVisitor) visitor).visit(this);
        } else {
            super.accept(visitor);
        }
    }
}
