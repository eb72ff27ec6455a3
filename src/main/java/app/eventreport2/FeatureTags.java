/*
 * Holds a public, mutable static string tag with a fixed initial value.
 */
package app.eventreport2;

public abstract class FeatureTags {
    public static String tag = "Wf.b";
}
