/*
 * Holds a mutable static string used as a log tag.
 */
package selvanor.header;

public abstract class LogTags {
    public static String logTag = "rp.c";
}
