package enums

/**
 * A feature an event's feed switches on for its detail: live odds, a live centre.
 */
enum class FeatureFlag {
    HAS_LIVE_ODDS,
    HAS_LIVE_CENTRE,
}
