/*
 * Binds the rate-app row by setting Compose content on the root of the compose binding. An
 * injectable factory builds the content lambda from the navigator, settings and analytics logger.
 * The default factory wraps RateApp and reports each rating action to analytics.
 */
package app.rate

import android.content.Context

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.binding.api.ViewBinder
import app.navigation6.Navigator
import app.settings.sort.Settings2 as Settings
import app.databinding.ComposeBinding as ItemComposeBinding

/**
 * Is responsible for injecting to [ItemComposeBinding] compose content [RateApp].
 */
class RateAppViewHolderFiller(
    private val navigator: Navigator,
    private val settings: Settings,
    private val analytics: AnalyticsLogger,
    private val rateAppComposableFactory: (Navigator, Settings, AnalyticsLogger) -> @Composable () -> Unit = { nav, sett, analytics -> createContent(nav, sett, analytics) }
) : ViewBinder<ItemComposeBinding, Any> {

    override fun bind(context: Context, holder: ItemComposeBinding, model: Any) {
        // The model is ignored, and each bind replaces the root's content with a newly built
        // composable.
        holder.root.setContent(rateAppComposableFactory(navigator, settings, analytics))
    }

    companion object {
        @OptIn(ExperimentalAnimationApi::class)
        fun createContent(
            nav: Navigator,
            sett: Settings,
            analytics: AnalyticsLogger
        ): @Composable () -> Unit {
            // Nothing is composed here: the returned lambda calls RateApp only when the hosting
            // compose view composes it.
            return {
                // Every rating action is reported as an app-rating event with the action as its type
                RateApp(nav, sett) {
                    // The action name is set as the TYPE parameter first, and the chained call
                    // then tracks APP_RATING.
                    analytics
                        .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TYPE, it.name)
                        .trackUserProperty(AnalyticsEvent.AnalyticsEventType.APP_RATING)
                }
            }
        }
    }
}
