package marketingconsent

import emptystate.EmptyState
import headers.competition.HeadersListMainComponentModel2
import listrow.ActionsContainer

/**
 * What the marketing consent widget shows: an empty state while consents load, then the rows of
 * headers and switches.
 */
sealed class ResourceKey {

    data class Loading(val content: EmptyState) : ResourceKey()

    /**
     * isUpdating is true while a change is being sent, with the rows already showing it.
     */
    data class Content(val placeholder: Placeholder, val isUpdating: Boolean) : ResourceKey() {

        sealed class Placeholder {

            /** No consent data: no rows at all. */
            data object NONE : Placeholder()

            data class Items(val items: List<RowData>) : Placeholder() {

                sealed class RowData {
                    data class Header(val model: HeadersListMainComponentModel2) : RowData()

                    /** A switch row; category tells which consent a toggle changes. */
                    data class Switch(val listRowModel: ActionsContainer, val category: ConsentCategory) : RowData()
                }
            }
        }
    }
}
