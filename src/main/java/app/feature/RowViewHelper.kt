/*
 * Inflates and styles list rows by view type: types 1 and 2 get their own layouts, and every other
 * value gets the default one. bindRow picks a height, a background color and a divider color for
 * each type. It applies them to the row content and divider views, then shows or hides the divider
 * according to the constructor flag.
 */
package app.feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources3.ColorIds
import app.resources3.DimenIds
import colors.ThemeResolver

class RowViewHelper(private val showDivider: Boolean) {

    fun inflateRow(viewType: Int, parent: ViewGroup, layoutInflater: LayoutInflater): View {
        val view: View
        if (viewType == 1) {
            view = layoutInflater.inflate(ResourceIdsA.rowLayoutType1, parent, false)
        } else if (viewType == 2) {
            view = layoutInflater.inflate(ResourceIdsA.rowLayoutType2, parent, false)
        } else {
            view = layoutInflater.inflate(ResourceIdsA.rowLayout, parent, false)
        }
        return view
    }

    fun bindRow(view: View, viewType: Int) {
        if (viewType == 1) {
            applyColors(view, DimenIds.rowHeightType1, ColorIds.rowBackground, ColorIds.rowDivider)
        } else if (viewType == 2) {
            // Type 2 passes rowBackground as its divider color, so the divider takes the regular
            // row background while the row itself uses rowBackgroundType2.
            applyColors(view, DimenIds.rowHeight, ColorIds.rowBackgroundType2, ColorIds.rowBackground)
        } else {
            applyColors(view, DimenIds.rowHeight, ColorIds.rowBackground, ColorIds.rowDivider)
        }
        // Visibility is set after applyColors, so the divider color is applied even when the
        // divider ends up hidden.
        view.findViewById<View>(ViewIds.divider).visibility = if (this.showDivider) View.VISIBLE else View.GONE
    }

    fun applyColors(view: View, heightRes: Int, backgroundRes: Int, dividerRes: Int) {
        val layout = view.findViewById<LinearLayout>(ViewIds.rowContent)
        val divider = view.findViewById<View>(ViewIds.divider)
        layout.setBackgroundColor(ThemeResolver.resolveColor(view.context, backgroundRes))
        divider.setBackgroundColor(ThemeResolver.resolveColor(view.context, dividerRes))
        setRowHeight(layout, heightRes)
    }

    fun setRowHeight(layout: LinearLayout, heightRes: Int) {
        val layoutParams = layout.layoutParams
        layoutParams.height = layout.context.resources.getDimensionPixelSize(heightRes)
        // Reassigning layoutParams makes the view lay out again with the new height.
        layout.layoutParams = layoutParams
    }
}
