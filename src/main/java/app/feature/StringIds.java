package app.feature;

/**
 * Fixed string resource id matching the generated resource table.
 */
public abstract class StringIds {
	// Side menu: header of the other sports (app.sidemenu.DorneRelItemsMapper).
	public static int otherSportsTitle = eu.ralravik.RalraVik_cz.R.string.other_sports_title;
	// Side menu: header of the popular sports (app.sidemenu.DorneRelItemsMapper).
	public static int popularSportsTitle = eu.ralravik.RalraVik_cz.R.string.popular_sports_title;
	// Description of the close icon of the modal sheet title bar (app.navigationbar.NavigationBarModalTitle).
	public static int close = eu.ralravik.RalraVik_cz.R.string.dialog_close;
	public static int stringIdFirst = 2131100904;
	// Accent colour of the app's notifications.
	public static int notificationColor = R.color.notification_color;
	// Title of the chooser a screenshot is shared through (app.screenshot.ScreenshotSharer).
	public static int shareTitle = R.string.share_title;
	// Titles of the sport settings' notifications and sort rows (app.ui.SettingsItemFactory).
	public static int notifications = eu.ralravik.RalraVik_cz.R.string.setting_notifications;
	public static int sort = eu.ralravik.RalraVik_cz.R.string.sort_by_magic_title;
	// Toast for a draw row picked for the event already open (app.ui.EventRowHelper).
	public static int sameEventMessage = eu.ralravik.RalraVik_cz.R.string.same_event_message;
	// Banner of the homepage variants over the matches list, opening the homepage choice (app.eventlist.fragment.EventListFragment).
	public static int homepageVariantTitle = eu.ralravik.RalraVik_cz.R.string.homepage_variant_title;
	public static int homepageVariantSubtitle = eu.ralravik.RalraVik_cz.R.string.homepage_variant_subtitle;
	// Second line of a one-result row's time that has only a final result, as the event lists' time
	// binders give it (app.tournament.ui.ParticipantAdapterFactory).
	public static int timeLabel = eu.ralravik.RalraVik_cz.R.string.only_final_result;
}
