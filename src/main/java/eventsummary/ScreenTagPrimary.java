/*
 * Public mutable static tag whose starting value equals ScreenTagSecondary's.
 */
package eventsummary;

public abstract class ScreenTagPrimary {
    public static String tag = "Zf.B";
}
