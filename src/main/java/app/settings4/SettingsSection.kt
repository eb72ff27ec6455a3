/*
 * Fixes which SettingsItem rows sit under each settings heading. Since the enum's order and each
 * list's order are the screen order, moving an entry or a list element moves that row on screen.
 */
package app.settings4

/**
 * The sections of the settings screen, in screen order, each with its rows in screen order.
 */
enum class SettingsSection(val items: List<SettingsItem>) {
    /**
     * Holds both the notification settings row and the push-disabled row; nothing in this enum
     * picks which of them applies.
     */
    PUSH_NOTIFICATIONS(
        listOf(
            SettingsItem.NOTIFICATIONS_SETTINGS,
            SettingsItem.NOTIFICATIONS_PUSH_DISABLED,
            SettingsItem.VOICE_NOTIFICATIONS,
        )
    ),
    /**
     * The logged-in and logged-out rows share one section; the login state is not checked here.
     */
    USER(listOf(SettingsItem.USER_LOGGED_IN, SettingsItem.USER_NOT_LOGGED_IN)),
    FLASHSCORE_PLUS(
        listOf(SettingsItem.SUBSCRIPTION, SettingsItem.HIDE_BETTING_CONTENT, SettingsItem.REDEEM_CODE)
    ),
    /**
     * One-row section, like THEME.
     */
    PREMIUM_OFFERS(listOf(SettingsItem.PREMIUM_OFFER)),
    THEME(listOf(SettingsItem.COLOR_SCHEME)),
    BETTING_ODDS(listOf(SettingsItem.SHOW_ODDS_IN_THE_LIST_OF_GAME, SettingsItem.ODDS_FORMAT)),
    /**
     * The largest section, with fourteen rows ending in the version row.
     */
    OTHER(
        listOf(
            SettingsItem.PRIMARY_SPORT_AFTER_STARTING_THE_APP,
            SettingsItem.PRIMARY_TAB_AFTER_STARTING_THE_APP,
            SettingsItem.CHANGE_SPORTS_ORDER_IN_THE_MENU,
            SettingsItem.ORDER_MATCHES_BY,
            SettingsItem.RATE_THIS_APP,
            SettingsItem.CHANGE_LANGUAGE,
            SettingsItem.FREQUENTLY_ASKED_QUESTIONS,
            SettingsItem.SEND_US_FEEDBACK,
            SettingsItem.TERM_OF_USE,
            SettingsItem.PRIVACY_POLICY,
            SettingsItem.GDPR_AND_JOURNALISM,
            SettingsItem.PRIVACY_SETTINGS,
            SettingsItem.IMPRESSUM,
            SettingsItem.VERSION,
        )
    ),
}
