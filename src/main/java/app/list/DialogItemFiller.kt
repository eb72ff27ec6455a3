/*
 * Builds or recycles one text row for dialog lists, keeping the row's binding in the view tag so a
 * recycled view skips inflation. Selected rows get their own text style and a drawable background,
 * the others a color background, and child rows can be indented.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TextRowBinding
import app.resources3.ColorIds
import app.resources3.DrawableIds
import app.resources3.StyleIds
import app.ui.util.DensityUtil
import tree.DialogItem

class DialogItemFiller(
    private val layoutInflater: LayoutInflater,
    private val viewHolderFactory: (ViewGroup) -> TextRowBinding = { parent -> inflateItem(layoutInflater, parent) }
) {
    fun bind(view: View?, parent: ViewGroup, item: DialogItem?, selected: Boolean, withPadding: Boolean = false) : View {
        val binding: TextRowBinding
        val returnView: View
        // A null view means there is nothing to recycle, so a fresh binding is inflated and stored
        // in the tag for the else branch to read back later.
        if (view == null) {
            binding = viewHolderFactory(parent)
            returnView = binding.root
            returnView.tag = binding
        } else {
            //noinspection ConstantConditions
            binding = view.tag as TextRowBinding
            returnView = view
        }

        // A null item still produces a row, with an empty label.
        val text: String? = item?.title

        if (selected) {
            bindSelected(binding, text)
        } else {
            bindUnselected(binding, text)
        }

        // Padding is only set when asked for, so a recycled row that was indented keeps its 32 dp
        // left inset when it is later bound without padding.
        if (withPadding) {
            binding.label.setPadding(DensityUtil.dpToPx(32), 0, 0, 0)
        }

        return returnView
    }

    private fun bindUnselected(t: TextRowBinding, string: String?) {
        t.label.let {
            it.setTextAppearance( StyleIds.itemText)
            it.text = string ?: ""
        }
        t.root.setBackgroundResource(ColorIds.dialogItemBackground)
    }

    private fun bindSelected(t: TextRowBinding, string: String?) {
        t.label.let {
            it.setTextAppearance( StyleIds.selectedItemText)
            it.text = string ?: ""
        }
        t.root.setBackgroundResource(DrawableIds.dialogItemSelectedBackground)
    }

    companion object {
        private fun inflateItem(inflater: LayoutInflater, parent: ViewGroup) = TextRowBinding.inflate(inflater, parent, false)
    }

}
