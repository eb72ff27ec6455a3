/*
 * Holds a mutable static preferences file name, equal to the one in HelpPreferenceKeys.
 */
package app.help;

public abstract class HelpPreferenceNames {
    public static String PREFERENCES_FILE = "yh.h";
}
