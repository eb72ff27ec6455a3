package appsettings

/**
 * The labels of the app's settings sections, each the translated text of its key in the
 * configuration's strings (see app.di3.SettingsModule).
 */
data class AppSettings(
    val showOverview: String,
    val enableCalendar: String,
    val enablePlayerStats: String,
    val showOnboarding: String,
    val enableSquad: String,
    val enableShop: String,
    val enableRuns: String,
    val enableMessages: String,
    val enableSocial: String,
    val enableProfile: String,
    val enableHooks: String,
    val enableEventsBrowsing: String,
    val enableSocialFeed: String,
    val enableCreatePost: String,
    val enableCrews: String,
    val enableGroupsBrowsing: String,
    val enableDiscoverPage: String,
    val enablePlayObligation: String,
    val enableRewardModal: String,
    val enableLegalResponsibilityModal: String,
    val showSquadOverview: String,
    val enableInvitePlayers: String,
    val enableManagePlayers: String
)
