package org.util.lang;

/**
 * The data model of the running JVM.
 */
public final class JavaArchitectureConstants {

    /** "64" or "32". */
    public static final String JAVA_ARCHITECTURE = System.getProperty("sun.arch.data.model");

    private JavaArchitectureConstants() {
    }
}
