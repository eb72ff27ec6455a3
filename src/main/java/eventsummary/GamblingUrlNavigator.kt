package eventsummary

import feature.flags.JallaNixNavigator

/**
 * Navigates to the given gambling URL via [JallaNixNavigator.navigateToGamblingUrl].
 */
class GamblingUrlNavigator(
    private val jallaNixNavigator: JallaNixNavigator,
) : (String) -> Unit {
    /**
     * The URL is forwarded unchecked; the responsible-gambling navigator decides how to open it.
     */
    fun navigate(url: String) {
        jallaNixNavigator.navigateToGamblingUrl(url)
    }

    override fun invoke(url: String) = navigate(url)
}
