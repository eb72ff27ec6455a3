/*
 * Treats empty-screen models with the same tab as one item, and redraws that item only when its
 * findOption value changes.
 */
package ui.list.diff

import androidx.recyclerview.widget.DiffUtil
import app.tabs7.EmptyScreenModel

class IdDiffCallback : DiffUtil.ItemCallback<EmptyScreenModel>() {

    override fun areItemsTheSame(oldItem: EmptyScreenModel, newItem: EmptyScreenModel): Boolean {
        return oldItem.tab == newItem.tab
    }

    override fun areContentsTheSame(oldItem: EmptyScreenModel, newItem: EmptyScreenModel): Boolean {
        return oldItem.findOption == newItem.findOption
    }
}
