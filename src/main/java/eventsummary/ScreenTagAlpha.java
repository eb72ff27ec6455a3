/*
 * Public mutable static tag whose starting value is the same as ScreenTagBeta's.
 */
package eventsummary;

public abstract class ScreenTagAlpha {
    public static String tag = "Zf.b";
}
