package eu.ralravik.RalraVik_cz.view.event.list.item

/**
 * An event's row in the favourites list (AdapterListBuilder): the row layout its sport picks for
 * the MyFs section, and sportId, the view type MyFsDelegateFactory registers for that layout and
 * whose row and league header addEventItem/addLeagueItems add: 50 the no-duel (golf) row, 51 the
 * racing row, 52 the each-way (horse racing) row; a duel row is 30.
 */
class EventItemViewModel(val layout: EventRowLayout) {
    val sportId: Int
        get() = when (layout) {
            ViewHolderType.NO_DUEL_GOLF -> 50
            ViewHolderType.RACING -> 51
            ViewHolderType.HORSE -> 52
            else -> 30
        }
}
