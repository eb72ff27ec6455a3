/*
 * A singleton Kotlin one-argument function that reports, as a boxed Boolean, whether a character
 * is whitespace by Kotlin's rule.
 */
package app.text;

import kotlin.jvm.functions.Function1;

public final class CharTestCAlt implements Function1 {
    public static final CharTestCAlt INSTANCE = new CharTestCAlt();

    public final Boolean invoke(char c) {
        return Boolean.valueOf(kotlin.text.CharsKt.isWhitespace(c));
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing means a null argument throws NullPointerException.
        return invoke(((Character) o).charValue());
    }
}
