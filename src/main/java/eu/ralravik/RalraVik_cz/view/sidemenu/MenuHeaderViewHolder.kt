/*
 * Holds a header row: it binds the single-text layout once on creation and exposes its text view
 * as label for the adapter to fill.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleTextBinding

class MenuHeaderViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    private val binding = SingleTextBinding.bind(root)
    val label: AppCompatTextView = binding.textView

}
