package app.tabs2

import app.draw2.TableModel
import viewstate.MarkerBase

interface IndexedDrawContract : MarkerBase {
    /**
     * Pairs a table model with an index.
     */
    class IndexedModel(
        val model: TableModel,
        val index: Int,
    )
}
