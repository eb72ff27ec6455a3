/*
 * A recycler item that pairs a view type with an optional payload, which is null by default.
 */
package app.ui.recycler

class ListItem(private val viewType: EventModel, private val payload: Any? = null) : RecyclerItem {
    override fun getItem(): Any? = payload

    override fun getViewType(): EventModel = viewType
}
