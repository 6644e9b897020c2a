package org.util.r2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.util.r2.exception.RException;
import org.util.r2.property.RProperty;

/**
 * One R installation, known by its binary.
 */
public class R {

    private final File binary;

    public R(final File binary) {
        this.binary = binary;
    }

    public File getBinary() {
        return binary;
    }

    /**
     * Runs the binary to print the property's expression and returns what it prints.
     */
    public String getProperty(final RProperty rProperty) throws RException {
        try {
            final Process process = new ProcessBuilder(binary.getPath(), "--vanilla", "--slave", "-e",
                    "cat(" + rProperty.getExpression() + ")").redirectErrorStream(true).start();
            final String output = new String(process.getInputStream().readAllBytes(), Charset.defaultCharset());
            if (process.waitFor() != 0) {
                throw new RException(output.trim());
            }
            return output;
        } catch (IOException exception) {
            throw new RException(exception.getMessage());
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
            throw new RException(exception.getMessage());
        }
    }
}
