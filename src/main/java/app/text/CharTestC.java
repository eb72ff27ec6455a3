/*
 * A singleton Kotlin one-argument function that tells whether a character is whitespace by
 * Kotlin's isWhitespace rule.
 */
package app.text;

import kotlin.jvm.functions.Function1;

public final class CharTestC implements Function1 {
    public static final CharTestC INSTANCE = new CharTestC();

    public final Boolean invoke(char c) {
        return Boolean.valueOf(kotlin.text.CharsKt.isWhitespace(c));
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry unboxes a Character, so any other argument type throws
        // ClassCastException.
        return invoke(((Character) o).charValue());
    }
}
