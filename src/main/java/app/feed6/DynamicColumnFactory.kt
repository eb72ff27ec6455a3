/*
 * Supplies the TextView cells of a row whose column count varies. A cell already held in the
 * caller's list is reused; otherwise one is inflated from the given layout, sized from a dp
 * string, and added to both the list and the parent.
 */
package app.feed6

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.ui.util.DensityUtil

class DynamicColumnFactory(
    @LayoutRes private val layoutRes: Int,
) {
    fun getOrCreateColumn(
        context: Context,
        inflaterGetter: LayoutInflaterGetter,
        columns: MutableList<TextView>,
        index: Int,
        parent: ViewGroup,
        width: String,
    ): TextView =
        if (index in columns.indices) {
            // Reused cells keep the width set when they were created, and the width argument is
            // ignored on this path.
            columns[index]
        } else {
            val inflater = inflaterGetter.getInflater(context)
            val column = createColumn(inflater, parent, width)
            columns.add(column)
            parent.addView(column)
            column
        }

    private fun createColumn(
        inflater: LayoutInflater,
        parent: ViewGroup,
        dpWidth: String,
    ): TextView {
        val column = inflater.inflate(layoutRes, parent, false) as TextView
        val containerLabelParams = column.layoutParams
        containerLabelParams.width = DensityUtil.dpToPx(dpWidth.toIntOrNull() ?: 0)
        return column
    }
}
