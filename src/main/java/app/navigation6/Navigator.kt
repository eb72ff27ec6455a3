package app.navigation6

/**
 * Implementations need only navigateWithSource. navigate delegates to it with the APP source.
 */
interface Navigator {
    /**
     * Navigates to requested @param dest.
     *
     * Uses Source.APP as default source.
     */
    fun navigate(dest: NavigationPage) {
        navigateWithSource(dest, NavigationSource.APP)
    }

    /**
     * Navigates to requested @param navigationPage.
     */
    fun navigateWithSource(navigationPage: NavigationPage, source: NavigationSource)
}
