package core;

/**
 * String resource ids of the user profile and sport sort screens, read through StringResolver.
 * Fields are not final, like the other id holders, so the ids are read at run time.
 */
public abstract class StringIds {
    public static int logoutDialogTitle = R.string.logout_dialog_title;
    public static int logoutDialogMessage = R.string.logout_dialog_message;
    public static int logoutDialogButton = R.string.logout_dialog_button;
    public static int logoutToast = R.string.logout_toast;
    public static int profileTitle = R.string.profile_title;
    public static int sortableSportsHeader = R.string.sortable_sports_header;
    public static int sportsHeader = R.string.sports_header;
    public static int sportCheckedMessage = R.string.sport_checked_message;
    public static int sportUncheckedMessage = R.string.sport_unchecked_message;
}
