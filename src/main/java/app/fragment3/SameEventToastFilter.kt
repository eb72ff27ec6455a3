/*
 * Filters event ids against the one already open, rejecting that id with a toast and accepting
 * every other id.
 */
package app.fragment3

import app.feature.ResourceIds2
import app.filter.StringFilter
import app.consent6.ToastPresenter
import translation.StringResolver

internal class SameEventToastFilter(
    private val actualEventId: String,
    private val sharedToast: ToastPresenter,
    private val translate: StringResolver
) : StringFilter {
    /**
     * Only an exact match is rejected, and each such call shows the toast again.
     */
    override fun matches(eventId: String): Boolean {
        if (actualEventId == eventId) {
            sharedToast.showText(translate.getTranslation(ResourceIds2.eventAlreadyOpened))
            return false
        }
        return true
    }
}
