/*
 * Turns text with bracketed tags into spannables: the tag pair is stripped and the given styles
 * cover the word that was between the tags; the link helpers put a colored click span on that
 * word.
 */
package app.markup

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

class MarkupSpanFactory() {
    
    fun applyStylesToMarkup(
        markupText: String,
        mark: String,
        styles: Array<CharacterStyle>
    ): SpannableString {
        val markOpen = "[$mark]"
        val indexBegin = markupText.indexOf(markOpen)
        // The closing tag is searched only after the opening tag; if either is missing, the
        // require below throws IllegalArgumentException.
        val indexEnd = markupText.indexOf("[/$mark]", indexBegin + 1)
        require(indexBegin != -1 && indexEnd != -1) { "Mark $mark not found in provided text" }

        val spannable = SpannableString(markupText.replace(markOpen, "").replace("[/$mark]", ""))

        styles.forEach {
            // The end offset subtracts the opening tag length because that tag is gone: in "Tap
            // [a]here[/a] now", begin 4 and end 11 give span 4..8, which is "here" in "Tap here
            // now".
            spannable.setSpan(it, indexBegin, indexEnd - markOpen.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }
    
    fun createClickSpan(click: () -> Unit, @ColorRes color: Int, context: android.content.Context): ClickableSpan {
        return ClickSpan(click, context, color)
    }
    
    fun buildLinkText(markupText: String, linkMark: String, @ColorRes color: Int, context: android.content.Context): SpannableString {
        return buildClickableLinkText(markupText, linkMark, color, context)
    }
    
    /**
     * With no click lambda, as through buildLinkText, the span is colored but clicking does
     * nothing.
     */
    fun buildClickableLinkText(markupText: String, linkMark: String, @ColorRes color: Int, context: android.content.Context, click: () -> Unit = ::noopClick): SpannableString {
        return applyStylesToMarkup(markupText, linkMark, arrayOf(createClickSpan(click, color, context)))
    }
    
    private class ClickSpan(
        private val click: () -> Unit,
        private val context: android.content.Context,
        @param:ColorRes private val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            click()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The superclass sets the link color and underline first, then the resource color,
            // resolved against the context theme, replaces only the color.
            super.updateDrawState(ds)
            ds.color = ResourcesCompat.getColor(context.resources, color, context.theme)
        }
    }
    
    private fun noopClick() {}
}
