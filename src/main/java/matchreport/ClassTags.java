/*
 * Holds a single mutable static string tag that any code can reassign.
 */
package matchreport;

public abstract class ClassTags {
    public static String tag = "rg.d";
}
