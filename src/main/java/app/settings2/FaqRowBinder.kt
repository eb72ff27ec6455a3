/*
 * Binds the FAQ settings row: sets its label to the translated FAQ string and, on tap, opens the
 * configured default URL in a web view using the row's own context.
 */
package app.settings2

import app.config.AppConfig
import app.feature.ExternalLinkOpener
import app.feature.ResourceIds2
import eu.ralravik.core.ui.text.ArrowTextView
import translation.StringResolver

public class FaqRowBinder(
    private val config: AppConfig,
    private val translate: StringResolver,
    private val activityStarter: ExternalLinkOpener,
) {
    public fun bindFaqRow(faqRowView: ArrowTextView) {
        faqRowView.apply {
            label.setText(translate.getTranslation(ResourceIds2.FAQ))
            setOnClickListener { onFaqRowClicked() }
        }
    }

    /**
     * Declared as an extension so the click handler can read the row's context directly.
     */
    private fun ArrowTextView.onFaqRowClicked() {
        activityStarter.openWebView(
            config.settings().urls().defaultUrl(),
            context,
            false
        )
    }
}
