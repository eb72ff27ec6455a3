/*
 * Finds the sub-header views once, from root, in the constructor, and keeps them for ColumnsFiller
 * to write into.
 */
package app.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.feature.ViewIds

class ColumnsHolder(var root: View) {
    val headerView: View
    val contentView: View
    val columnViews: Array<AppCompatTextView?>
    val oddsView: AppCompatTextView

    init {
        headerView = root.findViewById(ViewIds.header)
        contentView = root.findViewById(ViewIds.content)
        // Array position is the column index, so columnsText[0] lands in the first column. An
        // entry is null when the layout has no view with that id.
        columnViews = arrayOf<AppCompatTextView?>(
            root.findViewById(
                ViewIds.firstColumn
            ), root.findViewById(
                ViewIds.secondColumn
            ), root.findViewById(
                ViewIds.thirdColumn
            )
        )
        oddsView = root.findViewById(ViewIds.odds)
    }
}
