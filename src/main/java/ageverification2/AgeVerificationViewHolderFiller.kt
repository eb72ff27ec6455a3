/*
 * Fills a compose-backed list row by setting its content to the age-verification view-state
 * consumer, using the injected analytics and config.
 */
package ageverification2

import android.content.Context
import app.analytics2.AnalyticsLogger
import app.binding.api.ViewBinder
import app.config.AppConfig
import app.databinding.ComposeBinding as ItemComposeBinding

class AgeVerificationViewHolderFiller(
    private val analytics: AnalyticsLogger,
    private val config: AppConfig
) : ViewBinder<Any, Any> {
    override fun bind(context: Context, viewHolder: Any, viewModel: Any) {
        // The cast is unchecked, so any holder other than the compose binding throws
        // ClassCastException.
        fillHolder(context, viewHolder as ItemComposeBinding, viewModel)
    }

    fun fillHolder(context: Context, holder: ItemComposeBinding, model: Any) {
        holder.root.setContent {
            AgeVerificationViewStateConsumer(analytics, config)
        }
    }
}
