package usersettings

/**
 * The settings kept on the user's account: whether push notifications are on and whether the
 * user's data (favourites, settings) is synchronised to the account.
 */
public data class UserSettings(
    val pushEnabled: Boolean,
    val syncEnabled: Boolean,
)
