package app.util.text;

/**
 * The toString helpers of the data classes: start a builder with a prefix, and append the last
 * value with the closing character.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * Appends the value and then the closing character. A null value appends "null", as
     * StringBuilder.append(Object) does.
     */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
