/*
 * A singleton Kotlin one-argument function that tests a character with Character.isLetter and
 * returns the boxed answer.
 */
package app.text;

import kotlin.jvm.functions.Function1;

public final class CharTestH implements Function1 {
    public static final CharTestH INSTANCE = new CharTestH();

    public final Boolean invoke(char c) {
        return Boolean.valueOf(Character.isLetter(c));
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry unboxes a Character, so other argument types throw ClassCastException.
        return invoke(((Character) o).charValue());
    }
}
