/*
 * Result of the mappers: an optional action bar title and the components in display order.
 */
package newsfeed

import viewstate.EventSummaryViewState
import eu.ralravik.multiplatform.components.UIComponentModel

data class NewsListViewState(
    val actionBarTitle: String?,
    override val components: List<UIComponentModel>
) : EventSummaryViewState
