/*
 * A data model that carries only the type of the table being loaded.
 */
package app.draw2

data class TableLoadingModel(
    val type: TableType
) : MetaDataHolder
