/*
 * Tracks the current dev options screen name as a state flow that starts at the main screen. Each
 * dispatch replaces the name.
 */
package devoptions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Class responsible for managing the navigation to [DevOptions] screens.
 */
class ScreenRouter : DevOptionsSource {
    private val navigator = MutableStateFlow(AnalyticsTracker.MAIN_SCREEN.screenName)

    /**
     * Exposed read-only, so only dispatch can change it.
     */
    override fun getFlow(): StateFlow<String> = navigator.asStateFlow()

    override fun dispatch(screen: AnalyticsTracker) {
        navigator.value = screen.screenName
    }
}
