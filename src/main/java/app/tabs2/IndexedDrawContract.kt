/*
 * Mapper contract that turns a table model and an index into a list of empty-config UI component
 * models.
 */
package app.tabs2

import app.draw2.TableModel
import app.mapper.Mapper
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

interface IndexedDrawContract : Mapper<IndexedDrawContract.IndexedModel, List<EmptyConfigUIComponentModel>> {
    class IndexedModel(
        val model: TableModel,
        val index: Int,
    )
}
