/*
 * Puts a ClickableSpan2 over a text range of an AddedTimeView, and on a text click fires the first
 * span of that type found.
 */
package app.text3

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import app.stage.ui.BlinkFiller
import app.ui.indications.ClickableSpan2
import views.AddedTimeView
import java.lang.ref.WeakReference

class ClickableSpanHandler : BlinkFiller {

    override fun onTextClick(text: CharSequence) {
        // Only SpannedString is searched, and text of any other type, SpannableString included,
        // does nothing.
        if (text is SpannedString) {
            val links = text.getSpans(0, text.length, ClickableSpan2::class.java)
            if (links.isNotEmpty()) {
                // When there are several spans, only the first one returned is clicked.
                links[0].onClick()
            }
        }
    }

    override fun setClickableSpan(text: CharSequence, start: Int, end: Int, view: AddedTimeView) {
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ClickableSpan2(WeakReference<AddedTimeView>(view)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.setText(spannableString)
    }
}
