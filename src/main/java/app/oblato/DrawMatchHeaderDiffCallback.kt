/*
 * Compares draw header models for DiffUtil: items match when every field is equal, but contents
 * never compare as the same, so each matched item is rebound.
 */
package app.oblato

import androidx.recyclerview.widget.DiffUtil

class DrawMatchHeaderDiffCallback : DiffUtil.ItemCallback<DrawMatchHeaderDelegate.DrawMatchHeaderModel>() {

    override fun areItemsTheSame(oldItem: DrawMatchHeaderDelegate.DrawMatchHeaderModel, newItem: DrawMatchHeaderDelegate.DrawMatchHeaderModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DrawMatchHeaderDelegate.DrawMatchHeaderModel, newItem: DrawMatchHeaderDelegate.DrawMatchHeaderModel): Boolean {
        return false
    }
}
