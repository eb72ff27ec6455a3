package eu.ralravik.multiplatform.components.table.skeleton

import app.draw2.TableType
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Stands for a standings table while it loads; a form table's skeleton has the form column.
 */
data class TableStandingsSkeletonComponentModel(val type: Type) : EmptyConfigUIComponentModel {

    enum class Type {
        STANDINGS,
        FORM;

        companion object {
            /** The skeleton of a table of [tableType]. */
            fun of(tableType: TableType): Type = if (tableType == TableType.TABLE_FORM) FORM else STANDINGS
        }
    }
}
