/*
 * Holds one public, non-final static string tag with the same literal value as DebugTags.
 */
package app.config2;

public abstract class LegacyTags {
    public static String tag = "Yj.j";
}
