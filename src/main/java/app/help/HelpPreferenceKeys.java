/*
 * Holds a mutable static preferences file name, the same string as in HelpPreferenceNames.
 */
package app.help;

public abstract class HelpPreferenceKeys {
    public static String PREFERENCES_FILE = "yh.h";
}
