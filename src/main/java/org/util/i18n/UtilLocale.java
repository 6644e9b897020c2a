package org.util.i18n;

import java.util.ResourceBundle;

/**
 * Texts of the library, read from the bundle org/util/i18n/util.properties.
 */
public final class UtilLocale {

    private static final ResourceBundle UTIL_BUNDLE = ResourceBundle.getBundle("org.util.i18n.util");

    private UtilLocale() {
    }

    public static String getUtilString(final String key) {
        return UTIL_BUNDLE.getString(key);
    }
}
