package org.util.io.current;

import java.io.File;

public final class CurrentPathFactory {

    private CurrentPathFactory() {
    }

    /**
     * The working directory of the JVM.
     */
    public static CurrentPath getCurrentPath() {
        return () -> new File(System.getProperty("user.dir"));
    }
}
