package app.ui.text

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/**
 * Applies the text appearance style (size, weight, colour) to this view.
 */
fun TextView.applyTextStyle(@StyleRes style: Int) {
    TextViewCompat.setTextAppearance(this, style)
}
