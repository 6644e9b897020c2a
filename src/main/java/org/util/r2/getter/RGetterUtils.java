package org.util.r2.getter;

public final class RGetterUtils {

    private RGetterUtils() {
    }

    /**
     * A getter over this process's R_HOME and PATH.
     */
    public static RGetter getRGetter() {
        return new DefaultRGetter(System.getenv("R_HOME"), System.getenv("PATH"));
    }
}
