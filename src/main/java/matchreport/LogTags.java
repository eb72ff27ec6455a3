/*
 * Holds a mutable static string tag with the same value as ClassTags.
 */
package matchreport;

public abstract class LogTags {
    public static String tag = "rg.d";
}
