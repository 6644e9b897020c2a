package org.util.r2.name;

/**
 * Keeps the part of a text that can stand in an R name.
 */
public final class RNameMatchingUtils {

    private RNameMatchingUtils() {
    }

    /**
     * Drops every character that cannot be in an R name: only letters, digits, '.' and '_' can.
     */
    public static String getMatchingTrailingName(final String text) {
        final StringBuilder name = new StringBuilder();
        for (char character : text.toCharArray()) {
            if (Character.isLetterOrDigit(character) || character == '.' || character == '_') {
                name.append(character);
            }
        }
        return name.toString();
    }

    /**
     * Also drops the leading characters that cannot start an R name: a digit, '_', or a '.' followed
     * by a digit.
     */
    public static String getMatchingName(final String text) {
        String name = getMatchingTrailingName(text);
        while (!name.isEmpty() && (Character.isDigit(name.charAt(0)) || name.charAt(0) == '_'
                || name.length() > 1 && name.charAt(0) == '.' && Character.isDigit(name.charAt(1)))) {
            name = name.substring(1);
        }
        return name;
    }
}
