package adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for rows that carry no identity of their own (dividers and other fixed rows): two
 * items are the same, with the same contents, when they are equal.
 */
class DefaultDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
