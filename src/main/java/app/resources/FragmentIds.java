/*
 * Collects view identifiers as public static int fields. They are not final, so any code can
 * reassign them at run time.
 */
package app.resources;

public abstract class FragmentIds {
    public static int rootViewId = 2131363572;
    public static int headerViewId = 2131363571;
    public static int iconViewId = 2131363555;
    public static int titleViewId = 2131362889;
    public static int subtitleViewId = 2131363551;
    public static int badgeViewId = 2131363567;
    public static int contentViewId = 2131363573;
    public static int footerViewId = 2131363570;
}
