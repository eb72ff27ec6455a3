package app.ui

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

/**
 * Builds a [SpannableStringBuilder] by appending texts with their spans
 * in exclusive mode.
 */
class SpannableBuilder private constructor(
    private val spannable: SpannableStringBuilder
) {
    class Factory {
        fun create(spannedText: SpannableStringBuilder = SpannableStringBuilder())
                = SpannableBuilder(spannedText)
    }

    /**
     * Appends a [text] to the builder and sets all [spans] over it.
     */
    fun append(text: String, vararg spans: Any): SpannableBuilder {
        // The start is taken before appending so the spans cover only the new text; empty text
        // gives zero-length spans.
        val start = spannable.length
        spannable.append(text)
        // Exclusive flags keep text appended later from extending these spans.
        spans.forEach { spannable.setSpan(it, start, start + text.length, SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    /**
     * Returns the same mutable builder, not a copy; later appends stay visible to the caller.
     */
    fun build(): SpannableStringBuilder = spannable
}
