/*
 * A second mutable static log tag, holding the same string as LogTags.
 */
package selvanor.header;

public abstract class LogTagsAlt {
    public static String logTag = "rp.c";
}
