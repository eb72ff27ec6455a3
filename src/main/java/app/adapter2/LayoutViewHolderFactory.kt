/*
 * Creates LayoutViewHolder instances by inflating one layout resource, and also serves as a
 * (ViewGroup) -> LayoutViewHolder function.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup

internal class LayoutViewHolderFactory(
    private val layoutRes: Int
) : (ViewGroup) -> LayoutViewHolder {
    /**
     * attachToRoot is false because RecyclerView adds the row itself, and the parent only supplies
     * layout params.
     */
    fun createViewHolder(parent: ViewGroup) = LayoutViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    )

    override fun invoke(parent: ViewGroup) = createViewHolder(parent)
}
