/*
 * Holds its own mutable static tag string, initialised to FeatureTags' value.
 */
package app.eventreport2;

public abstract class FeatureTagsCopy {
    public static String tag = "Wf.b";
}
