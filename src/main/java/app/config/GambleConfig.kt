/*
 * Fourteen argument-free Boolean checks for odds, betting and broadcasting; none is observable, so
 * each call gives the value at that moment.
 */
package app.config

/**
 * Which odds, betting and broadcasting features the event detail shows.
 */
interface GambleConfig {
    fun isOddsEnabled(): Boolean
    fun isOddsLiveFsdsEnabled(): Boolean
    fun isOddsComparisonEnabled(): Boolean
    fun isBroadcastingEnabled(): Boolean
    fun isAffiliateEnabled(): Boolean
    fun isOddsPostmatchButtonEnabled(): Boolean
    fun isPrematchOddsFsdsEnabled(): Boolean
    fun isOdds2WidgetEnabled(): Boolean
    fun isOddsPrematchButtonEnabled(): Boolean
    fun isBroadcastingBookmakersDisabled(): Boolean
    fun isSummaryGamblingTextEnabled(): Boolean
    /**
     * Declared apart from isOdds2WidgetEnabled, and the interface does not make one depend on the
     * other.
     */
    fun isOdds2WidgetZenroLinEnabled(): Boolean
    fun isOddsLiveEnabled(): Boolean
    fun isOddsLiveBetButtonEnabled(): Boolean
}
