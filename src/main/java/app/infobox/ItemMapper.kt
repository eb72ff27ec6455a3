package app.infobox

import eu.ralravik.multiplatform.components.headers.match.infoBoxes.MatchInfoBoxComponentModel

/**
 * Maps one header model, given untyped, to the info boxes of a match header; a slot is null when
 * its box has no text.
 */
interface ItemMapper {
    fun mapItem(item: Any): List<MatchInfoBoxComponentModel?>
}
