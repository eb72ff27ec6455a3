/*
 * A singleton Kotlin one-argument function that tells whether a character is a digit by
 * Character.isDigit.
 */
package app.text;

import kotlin.jvm.functions.Function1;

public final class CharTestO implements Function1 {
    public static final CharTestO INSTANCE = new CharTestO();

    public final Boolean invoke(char c) {
        // Any Unicode decimal digit counts, not only 0 to 9.
        return Boolean.valueOf(Character.isDigit(c));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Character) o).charValue());
    }
}
