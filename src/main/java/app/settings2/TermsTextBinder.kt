/*
 * Shows the translated terms text with the part wrapped in braces highlighted in the link color,
 * and makes the whole view open a terms URL in a web view. The URL is the alternate one when
 * showMyLsUrl is true and the default one otherwise.
 */
package app.settings2

import android.content.Context
import android.text.Spanned
import app.config.AppConfig
import app.feature.ExternalLinkOpener
import app.feature.ResourceIds2
import app.resources3.ColorIds
import app.ui.SpanFactory
import app.ui.binding.TitleTextBinding
import translation.StringResolver

public class TermsTextBinder(
    private val config: AppConfig,
    private val translate: StringResolver,
    private val spanFactory: SpanFactory,
    private val activityStarter: ExternalLinkOpener,
) {
    public fun bindTermsText(
        binding: TitleTextBinding,
        showMyLsUrl: Boolean,
    ) {
        binding.apply {
            val context = root.context
            val text = translate.getTranslation(ResourceIds2.TERMS_TEXT)
            val positionOfOpeningTag = text.indexOf("{")
            // Searching from the opening brace finds the first closing brace after it; with no
            // opening brace the index is -1 and the span is skipped below.
            val positionOfClosingTag = text.indexOf("}", startIndex = positionOfOpeningTag)
            val initSpanText = spanFactory.createSpannableString(text.replace("{", "").replace("}", ""))

            // Stripping the braces shifts the closing brace's position left by one; e.g. "Read
            // {terms} now" gives 5 and 11, and the span covers 5 to 10 exclusive, which is
            // "terms". Only the first pair is highlighted.
            if (positionOfOpeningTag != -1 && positionOfClosingTag != -1) {
                initSpanText.setSpan(
                    spanFactory.createThemedForegroundColorSpan(context, ColorIds.LINK_HIGHLIGHT),
                    positionOfOpeningTag,
                    positionOfClosingTag - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            root.text = initSpanText
            val url = when {
                showMyLsUrl -> config.settings().urls().alternateUrl()
                else -> config.settings().urls().defaultUrl()
            }
            // The listener is on the whole text view, not just the highlighted span.
            root.setOnClickListener { onTermsLinkClicked(url, context) }
        }
    }

    private fun onTermsLinkClicked(url: String, context: Context) {
        activityStarter.openWebView(url, context, false)
    }

    private companion object
}
