package app.rows2

import tree.RowModel

/**
 * Makes the list items of a tab: one per row model, plus the spacers and dividers that
 * [RowListBuilder] puts between them.
 */
interface RowViewFactory {
    fun createRow(rowModel: RowModel?): Any

    fun createSpacer(): Any

    fun createDivider(): Any

    fun isDividerDisabled(): Boolean
}
