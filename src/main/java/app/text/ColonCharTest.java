/*
 * A singleton Kotlin one-argument function that is true only for the colon character.
 */
package app.text;

import kotlin.jvm.functions.Function1;

public final class ColonCharTest implements Function1 {
    public static final ColonCharTest INSTANCE = new ColonCharTest();

    public final Boolean invoke(char c) {
        // An exact char comparison, so no other punctuation or lookalike character matches.
        return Boolean.valueOf(c == ':');
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Character) o).charValue());
    }
}
