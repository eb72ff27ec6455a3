package devoptions

/**
 * What a developer options view model is created for: the screen whose options it shows.
 */
data class DevOptionsParams(val screen: AnalyticsTracker)
