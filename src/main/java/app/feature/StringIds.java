package app.feature;

/**
 * Fixed string resource id matching the generated resource table.
 */
public abstract class StringIds {
	public static int stringIdFirst = 2131100904;
	// Accent colour of the app's notifications.
	public static int notificationColor = R.color.p19_notification_color;
	// Title of the chooser a screenshot is shared through (app.screenshot.ScreenshotSharer).
	public static int shareTitle = R.string.p13_share_title;
}
