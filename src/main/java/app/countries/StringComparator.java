/*
 * Orders strings with the collator returned by StringUtils. Each compared object is cast to
 * String, so any non-string fails with a ClassCastException.
 */
package app.countries;

import app.util4.StringUtils;

import java.util.Comparator;

public class StringComparator implements Comparator {
    public StringComparator() {
    }

    public int compareStrings(String first, String second) {
        return StringUtils.getCollator().compare(first, second);
    }

    public int compare(Object object1, Object object2) {
        String string1 = (String)object1;
        String string2 = (String)object2;
        return compareStrings(string1, string2);
    }
}
