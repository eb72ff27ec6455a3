/*
 * Wraps DetailTabsActions.setActualTab as a three-argument function object, so TabLayout can be
 * given a remembered callback.
 */
package ui.detail.tabs

import eu.ralravik.multiplatform.navigation.DetailTabs

internal class DetailTabsSetActualTabReference(val actions: DetailTabsActions) :
    (Int, DetailTabs, Boolean) -> Unit {
    override fun invoke(tabIndex: Int, additionalData: DetailTabs, trackEvent: Boolean) {
        actions.setActualTab(tabIndex, additionalData, trackEvent)
    }
}
