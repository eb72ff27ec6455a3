package app.filler

import adapter.Selectable

/**
 * Filler of a row that shows no data, such as a divider: binding leaves the view as inflated.
 */
class ViewFiller : Selectable {
    override fun bind(model: Any?, viewHolder: Any?) {
    }
}
