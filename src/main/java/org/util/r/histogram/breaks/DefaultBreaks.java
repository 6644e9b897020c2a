package org.util.r.histogram.breaks;

/**
 * R's default breaks, by Sturges' formula.
 */
public class DefaultBreaks extends Breaks {

    @Override
    public String getRBreaks(final String data) {
        return "\"Sturges\"";
    }
}
