/*
 * Locates an R binary from the R_HOME and PATH values given at construction. With an R home, it
 * looks in the home's bin folder and prefers the subfolder for the JVM's data model. It refuses a
 * home that has only the other architecture's subfolder. Without an R home, it scans the PATH
 * directories in order. The binary is named R.exe on Windows and R elsewhere.
 */
package org.util.r2.getter;

import java.io.File;

import org.util.lang.JavaArchitectureConstants;
import org.util.r2.R;
import org.util.r2.exception.RException;
import org.util.r2.exception.RNotFoundException;
import org.util.r2.getter.windows.exception.RHomeArchitectureMismatchException;

/**
 * Finds R in R_HOME when it is set, else as the first R on the PATH.
 */
public class DefaultRGetter implements RGetter {

    private static final String R_BINARY = System.getProperty("os.name").startsWith("Windows") ? "R.exe" : "R";

    private final String rHome;
    private final String path;

    public DefaultRGetter(final String rHome, final String path) {
        this.rHome = rHome;
        this.path = path;
    }

    @Override
    public R getR() throws RException {
        // A set R home is used even when its binary is missing; the PATH is then never searched.
        return rHome != null ? getRHomeR() : getPathR();
    }

    /**
     * R_HOME/bin/R, inside bin/x64 or bin/i386 for the JVM's architecture when those folders exist.
     */
    private R getRHomeR() throws RException {
        final File bin = new File(rHome, "bin");
        final boolean is64 = "64".equals(JavaArchitectureConstants.JAVA_ARCHITECTURE);
        final File architectureBin = new File(bin, is64 ? "x64" : "i386");
        final File otherArchitectureBin = new File(bin, is64 ? "i386" : "x64");
        if (architectureBin.isDirectory()) {
            return getR(architectureBin);
        }
        // For example, a 64-bit JVM with only bin/i386 present gets the mismatch error rather than
        // bin/R.
        if (otherArchitectureBin.isDirectory()) {
            throw new RHomeArchitectureMismatchException(rHome);
        }
        return getR(bin);
    }

    private R getPathR() throws RException {
        if (path != null) {
            // The first directory holding a regular file with the binary's name wins.
            for (String directory : path.split(File.pathSeparator)) {
                final File binary = new File(directory, R_BINARY);
                if (binary.isFile()) {
                    return new R(binary);
                }
            }
        }
        throw new RNotFoundException();
    }

    private static R getR(final File directory) throws RNotFoundException {
        final File binary = new File(directory, R_BINARY);
        if (!binary.isFile()) {
            throw new RNotFoundException();
        }
        return new R(binary);
    }
}
