/*
 * A singleton Kotlin one-argument function that tells whether a character is a letter by
 * Character.isLetter.
 */
package app.text;

import kotlin.jvm.functions.Function1;

public final class CharTestP implements Function1 {
    public static final CharTestP INSTANCE = new CharTestP();

    public final Boolean invoke(char c) {
        // Letters from any Unicode script pass, not only A to Z.
        return Boolean.valueOf(Character.isLetter(c));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Character) o).charValue());
    }
}
