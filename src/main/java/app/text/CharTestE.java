/*
 * A singleton Kotlin one-argument function that tests a character with Character.isDigit and
 * returns the boxed answer.
 */
package app.text;

import kotlin.jvm.functions.Function1;

public final class CharTestE implements Function1 {
    public static final CharTestE INSTANCE = new CharTestE();

    public final Boolean invoke(char c) {
        // Digits from any Unicode script pass, not just ASCII ones.
        return Boolean.valueOf(Character.isDigit(c));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Character) o).charValue());
    }
}
