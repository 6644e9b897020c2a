/*
 * Bean for an R package with a fixed name and a bound installing flag, which starts false and
 * fires an installing change event when set.
 */
package org.util.r2.packages;

import com.jgoodies.binding.beans.Model;

/**
 * An R package, with a bound "installing" flag.
 */
public class RPackage extends Model {

    private final String name;
    private boolean installing;

    public RPackage(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isInstalling() {
        return installing;
    }

    public void setInstalling(final boolean installing) {
        final boolean oldInstalling = this.installing;
        this.installing = installing;
        firePropertyChange("installing", oldInstalling, installing);
    }
}
