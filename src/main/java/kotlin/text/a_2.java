package kotlin.text;

public class a_2 extends CharsKt__CharJVMKt {


    /**
     * Returns the numeric value of the decimal digit represented by this character.
     * If this character is not a decimal digit, an [IllegalArgumentException] will be thrown.
     */
    public static int e(char ch) {
        // digitOf returns a negative value when the char is not a digit in radix 10; any value of
        // 0 or more is the digit itself, for example '7' gives 7.
        int indexOf = digitOf(ch, 10);
        if (indexOf >= 0) {
            return indexOf;
        }
        throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
    }

    /**
     * Returns `true` if both characters are equal, optionally ignoring case.
     */
    public static final boolean f(char ch, char other, boolean ignoreCase) {
    	if (ch == other) {
    		return true;
    	}
    	if (!ignoreCase) {
    		return false;
    	}
    	// Comparing upper case alone is not enough for some characters, so the lower case of each
    	// upper-cased value is also compared before the chars are treated as different.
    	char upperCase = Character.toUpperCase(ch);
    	char upperCase2 = Character.toUpperCase(other);
    	if (upperCase != upperCase2) {
    		if (Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
    			return false;
    		}
    	}
    	return true;
    }

    /**
     * Returns `true` if this character is a part of surrogate pair.
     */
    public static boolean g(char ch) {
    	return '\ud800' <= ch && ch < '\ue000';
    }
}
