/*
 * Public mutable static log tag, holding the same text as AnalyticsTags.
 */
package feature.flags2;

public abstract class DebugTags {
    public static String logTag = "vp.c";
}
