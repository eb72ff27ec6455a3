/*
 * Public reassignable static tag whose initial string matches ScreenTagAlpha's.
 */
package eventsummary;

public abstract class ScreenTagBeta {
    public static String tag = "Zf.b";
}
