/*
 * Screen data for sports settings: a header and a row list for favorite sports, and the same pair
 * for all other sports.
 */
package belbevex

import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel

data class BelbeVexComponentModel(
    val favoriteSportsHeader: HeadersListMainComponentModel,
    val otherSportsHeader: HeadersListMainComponentModel,
    val favoriteSports: List<ListRowSettingsComponentModel>,
    val otherSports: List<ListRowSettingsComponentModel>,
)
