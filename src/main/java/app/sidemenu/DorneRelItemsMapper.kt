/*
 * Flattens the sorted, visible sports into the rows the menu adapter shows. A popular header comes
 * first, and a second header goes in once, before the first sport whose isFavourite() is false.
 */
package app.sidemenu

import app.event.model.EventContext
import app.feature.StringIds
import app.participant.AppSingleton
import translation.StringResolver

internal class DorneRelItemsMapper(val translate: StringResolver) {
    fun buildMenuItems(sportListEntity: AppSingleton, selectedSport: EventContext): ArrayList<MenuItem> {
        val items = ArrayList<MenuItem>()
        var headerAdded = false
        // This header is always added. If every sport is a favourite, the second header never
        // appears. For example, favourites A and B followed by C give header, A, delimiter, B,
        // delimiter, header, C, delimiter.
        items.add(MenuHeaderItem(translate.getTranslation(StringIds.popularSportsTitle), true))
        for (sportRow in sportListEntity.getSortedVisible()) {
            // A second header goes before the first sport that is not popular
            if (!headerAdded && !sportRow.isFavourite()) {
                headerAdded = true
                items.add(MenuHeaderItem(translate.getTranslation(StringIds.otherSportsTitle), false))
            }
            items.add(
                MenuSportItem(
                    sportRow.id,
                    sportRow.title,
                    sportRow.subtitle,
                    sportRow.data.liveEventsCount,
                    sportRow.data.eventsCount,
                    selectedSport == sportRow.sportId
                )
            )
            items.add(DefaultState)
        }
        return items
    }
}
