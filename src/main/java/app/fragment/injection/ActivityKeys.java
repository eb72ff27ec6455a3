/*
 * Holds one public, non-final static lookup key string.
 */
package app.fragment.injection;

public abstract class ActivityKeys {
    public static String lookupKey = "qg.d";
}
