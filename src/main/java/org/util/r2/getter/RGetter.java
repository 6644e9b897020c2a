package org.util.r2.getter;

import org.util.r2.R;
import org.util.r2.exception.RException;

/**
 * Finds an R installation.
 */
public interface RGetter {

    R getR() throws RException;
}
