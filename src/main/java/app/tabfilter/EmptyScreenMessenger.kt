/*
 * Shows or hides the empty-state row of a participant tab, picking a translated subtitle by tab
 * type, with a per-sport text from the injected function for any tab it does not map.
 */
package app.tabfilter

import app.eventlist5.EventRowBuilder
import app.eventlist5.ItemVisibilityListener
import app.feature.ResourceIds2
import app.participant.items.ParticipantTab
import translation.StringResolver

class EmptyScreenMessenger @JvmOverloads constructor(
    private val translate: StringResolver = StringResolver.getInstance(),
    private val sportFoundForSportTransGetter: (Int) -> String
) {

    fun showEmptyScreen(
        sportId: Int,
        tab: ParticipantTab,
        show: Boolean,
        emptyScreenBuilder: EventRowBuilder,
        emptyScreenManager: ItemVisibilityListener
    ) {
        if (show) {
            emptyScreenBuilder.setIconFromId(sportId)
            // onShow runs only after the icon and subtitle are set, so the row is filled before it
            // shows; let ignores what setSubtitle returns.
            emptyScreenBuilder.setSubtitle(mapTabsToMessages(sportId, tab))
                .let { emptyScreenManager.onShow() }
        } else {
            // Hiding leaves the builder untouched.
            emptyScreenManager.onHide()
        }
    }

    private fun mapTabsToMessages(sportId: Int, tabType: ParticipantTab): String =
        when (tabType) {
            // TABLE, DRAW and SQUAD share the empty-table text; TRANSFERS, TEAM_TRANSFERS and
            // PLAYER_MATCHES share the empty-transfers text.
            ParticipantTab.TABLE -> translate.getTranslation(ResourceIds2.EMPTY_TABLE_TEXT)
            ParticipantTab.DRAW -> translate.getTranslation(ResourceIds2.EMPTY_TABLE_TEXT)
            ParticipantTab.SQUAD -> translate.getTranslation(ResourceIds2.EMPTY_TABLE_TEXT)
            ParticipantTab.TRANSFERS -> translate.getTranslation(ResourceIds2.EMPTY_TRANSFERS_TEXT)
            ParticipantTab.TEAM_TRANSFERS -> translate.getTranslation(ResourceIds2.EMPTY_TRANSFERS_TEXT)
            ParticipantTab.PLAYER_MATCHES -> translate.getTranslation(ResourceIds2.EMPTY_TRANSFERS_TEXT)
            ParticipantTab.NEWS -> translate.getTranslation(ResourceIds2.EMPTY_NEWS_TEXT)
            else -> sportFoundForSportTransGetter(sportId)
        }
}
