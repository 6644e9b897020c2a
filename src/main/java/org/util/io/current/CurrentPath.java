package org.util.io.current;

import java.io.File;

/**
 * The directory file choosers start in.
 */
public interface CurrentPath {

    File getPath();
}
