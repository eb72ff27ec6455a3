package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.RawIds

/**
 * A settings screen row: inflates the shared row layout (indicator, icon, primary and secondary
 * text) into itself, so subclasses bind those children with ScoreRowBinding.bind(this).
 */
open class BaseSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, RawIds.dropdownLayout, this)
    }
}
