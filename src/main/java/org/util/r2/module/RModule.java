/*
 * Bean with one bound boolean, enabled, which starts false; setting it fires an enabled change
 * event.
 */
package org.util.r2.module;

import com.jgoodies.binding.beans.Model;

/**
 * An R module, with a bound "enabled" flag.
 */
public class RModule extends Model {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        final boolean oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange("enabled", oldEnabled, enabled);
    }
}
