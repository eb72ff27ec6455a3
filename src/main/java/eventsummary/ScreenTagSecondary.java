/*
 * Reassignable static tag, initialised to the same string as ScreenTagPrimary.
 */
package eventsummary;

public abstract class ScreenTagSecondary {
    public static String tag = "Zf.B";
}
