/*
 * Each method builds and returns a new Android text span or spannable string. The ellipsis span is
 * the exception: it is taken from TextViewSpannableTrim.
 */
package app.ui

import android.content.Context
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan

import eu.ralravik.RalraVik_cz.view.TextViewSpannableTrim

/**
 * Creates spans of [Spannable] text.
 */
class SpanFactory {
    fun createAbsoluteSizeSpan(spanSize: Int): AbsoluteSizeSpan = AbsoluteSizeSpan(spanSize)
    fun getEllipsisEndSpan(): Any = TextViewSpannableTrim.getEllipsisEndSpan()
    /**
     * The image is aligned to the text baseline rather than to the bottom of the line.
     */
    fun createImageSpan(context: Context, drawable: Int): ImageSpan = ImageSpan(context, drawable, DynamicDrawableSpan.ALIGN_BASELINE)
    fun createSpannableString(text: String): SpannableString = SpannableString(text)
    fun createForegroundColorSpan(color: Int): ForegroundColorSpan = ForegroundColorSpan(color)
    /**
     * The given id is turned into a color through ContextCompat.getColor with the context before
     * the span is built.
     */
    fun createThemedForegroundColorSpan(context: Context, attribute: Int): ForegroundColorSpan = ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, attribute))
    fun createStyleSpan(style: Int): StyleSpan = StyleSpan(style)
}
