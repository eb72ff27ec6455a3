package app.ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder as RecyclerViewHolder2

/**
 * Factory initialized with a layout resource and the class of the view holder.
 * It creates ViewHolder from passed class.
 */
class ViewHolderFactory2(private val layoutRes: Int, classHolder: Class<out RecyclerViewHolder2>) : ViewHolderFactory {
    /**
     * Looked up once here; the holder class must have a public constructor taking a single View,
     * otherwise construction of this factory throws.
     */
    private val holderConstructor = classHolder.getConstructor(View::class.java)

    override fun createViewHolder(parent: ViewGroup): RecyclerViewHolder2 {
        // Inflated with attachToRoot false, because the RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        val vh = holderConstructor.newInstance(view) as RecyclerViewHolder2
        // Views are set up once, at creation, before any binding.
        vh.setViews()
        return vh
    }
}
