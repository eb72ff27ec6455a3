/*
 * Public mutable static log tag, holding the same text as DebugTags.
 */
package feature.flags2;

public abstract class AnalyticsTags {
    public static String logTag = "vp.c";
}
