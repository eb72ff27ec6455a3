/*
 * Builds BindingViewHolder instances by calling the given ArticleSlot with an inflater, the parent
 * and the attach flag, then wrapping the result's root view and the result itself. Because it
 * implements (ViewGroup) -> BindingViewHolder, it can be passed where such a function is expected.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ArticleSlot

internal class BindingViewHolderFactory(
    private val bindFunction: ArticleSlot,
    private val attachToParent: Boolean = false,
    private val extraLayoutRes: Int = 0,
    private val containerId: Int = 0
) : (ViewGroup) -> BindingViewHolder {
    /**
     * An extraLayoutRes of 0 turns off the extra inflation, and a containerId missing from the
     * root skips it without error.
     */
    fun createViewHolder(parent: ViewGroup): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)!!
        val binding = bindFunction(inflater, parent, attachToParent)
        // Optionally inflate an extra layout into a container inside the bound view
        if (extraLayoutRes != 0) binding.root.findViewById<ViewGroup?>(containerId)?.let { container ->
            inflater.inflate(extraLayoutRes, container, true)
        }
        return BindingViewHolder(binding.root, binding)
    }

    override fun invoke(parent: ViewGroup) = createViewHolder(parent)
}
