/*
 * Holds a mutable static preferences file name, the same string as in DialogPreferenceNames.
 */
package agreements;

public abstract class DialogPreferenceKeys {
    public static String PREFERENCES_FILE = "yp.c";
}
