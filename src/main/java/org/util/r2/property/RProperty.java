package org.util.r2.property;

/**
 * A property of an R installation and the R expression that gives it.
 */
public enum RProperty {

    R_VERSION_STRING("R.version.string");

    private final String expression;

    RProperty(final String expression) {
        this.expression = expression;
    }

    public String getExpression() {
        return expression;
    }
}
