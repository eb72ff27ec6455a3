/*
 * Holds a mutable static preferences file name, equal to the one in DialogPreferenceKeys.
 */
package agreements;

public abstract class DialogPreferenceNames {

    public static String PREFERENCES_FILE = "yp.c";
}
