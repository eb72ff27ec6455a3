/*
 * Wraps another handler of paging intents and state, forwarding every ActionHandler call to it by
 * delegation; the nested types define its one intent and its state.
 */
package player.roster

import app.state3.ActionHandler
import paging.RowSize

internal class PagedActionHandler(
    private val widget: ActionHandler<PagedActionHandler.PagedIntent, PagedActionHandler.State>
) : ActionHandler<PagedActionHandler.PagedIntent, PagedActionHandler.State> by widget {
    sealed class PagedIntent {
        data class LoadNextPage(val currentPage: Int) : PagedIntent()
    }

    data class State(
        val rowSize: RowSize,
        val pageNumber: Int
    )
}
