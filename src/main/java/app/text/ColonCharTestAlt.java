/*
 * A singleton Kotlin one-argument function that returns a boxed true only when the character is a
 * colon.
 */
package app.text;

import kotlin.jvm.functions.Function1;

public final class ColonCharTestAlt implements Function1 {
    public static final ColonCharTestAlt INSTANCE = new ColonCharTestAlt();

    public final Boolean invoke(char c) {
        return Boolean.valueOf(c == ':');
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry unboxes a Character, so other argument types throw ClassCastException.
        return invoke(((Character) o).charValue());
    }
}
