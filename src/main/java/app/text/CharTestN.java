/*
 * A singleton Kotlin one-argument function that tests a character with Kotlin's isWhitespace and
 * returns a boxed Boolean.
 */
package app.text;

import kotlin.jvm.functions.Function1;

public final class CharTestN implements Function1 {
    public static final CharTestN INSTANCE = new CharTestN();

    public final Boolean invoke(char c) {
        return Boolean.valueOf(kotlin.text.CharsKt.isWhitespace(c));
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry unboxes a Character before the typed test runs.
        return invoke(((Character) o).charValue());
    }
}
