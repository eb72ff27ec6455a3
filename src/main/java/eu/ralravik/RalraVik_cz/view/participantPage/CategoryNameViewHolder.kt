/*
 * Holds the header text view from a simple text layout binding, which shows a category name.
 */
package eu.ralravik.RalraVik_cz.view.participantPage

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.SimpleTextBinding

class CategoryNameViewHolder(view: View) {
    @JvmField
    val categoryName: AppCompatTextView = SimpleTextBinding.bind(view).header
}
