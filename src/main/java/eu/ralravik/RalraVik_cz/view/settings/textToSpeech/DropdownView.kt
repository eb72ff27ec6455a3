/*
 * A clickable row that shows a label and the current selection. It inflates a shared layout into
 * itself, reuses that layout's primary and secondary text views, and hides its icon. Disabling the
 * row dims both texts.
 */
package eu.ralravik.RalraVik_cz.view.settings.textToSpeech

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ScoreRowBinding
import app.resources3.RawIds

class DropdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val dropdownSelection: TextView
    val dropdownLabel: TextView

    init {
        inflate(context, RawIds.dropdownLayout, this)

        // Binding must come after the inflate above, because it looks up child views that only
        // exist once the layout is attached to this view.
        val binding = ScoreRowBinding.bind(this)

        dropdownSelection = binding.secondaryText
        dropdownLabel = binding.primaryText
        binding.icon.visibility = GONE

        // This makes the whole row take touch events, even though only its text views show
        // content.
        isClickable= true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val alpha = if (enabled) 1.0f else 0.5f
        dropdownSelection.alpha = alpha
        dropdownLabel.alpha = alpha
    }
    fun setLabelText(text: String) {
        dropdownLabel.text = text
    }

    fun setSelection(selectedText: String) {
        dropdownSelection.text = selectedText
    }

}
