/*
 * Bundles the dependencies and navigation argument that LoginDialogFragment passes to
 * LoginFlowScreen; isSkippable defaults to false, and the fragment does not set it.
 */
package login3

import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.tabs4.TabResolver
import app.text.links.TaggedTextBuilder

data class LoginFlowData(
    val resourceTextAnnotator: TaggedTextBuilder,
    val config: AppConfig,
    val analytics: AnalyticsLogger,
    val navArg: String,
    val loginBenefitFactory: TabResolver,
    val isSkippable: Boolean = false,
)
