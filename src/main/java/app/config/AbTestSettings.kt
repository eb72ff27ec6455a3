package app.config

/**
 * The A/B test variants the remote settings assign.
 */
interface AbTestSettings {
    val favoriteNotificationsAb: ObservableValue<String>
    val homepageAb: ObservableValue<String>
}
