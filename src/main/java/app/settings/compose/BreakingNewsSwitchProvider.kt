/*
 * Shows a settings list row holding a Compose switch for the breaking news subscription. provide
 * returns an item factory, and its getView hosts the switch content in a new ComposeView. The
 * content loads the current subscription state from the controller once. On each toggle it updates
 * the shown state, logs analytics, then asks the controller to apply the change, whose callback
 * result overwrites the shown state.
 */
package app.settings.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import breakingnews.BreakingNewsController
import eu.ralravik.RalraVik_cz.view.list.ListRows
import kotlinx.coroutines.launch
import androidx.compose.runtime.LaunchedEffect
import listsettings.ListSettingsComponent
import app.feature.ResourceIds2
import app.settings2.SettingsListItems

/**
 * Provides a breaking news switch list item
 */
class BreakingNewsSwitchProvider(
    private val analytics: AnalyticsLogger,
    private val breakingNewsModel: BreakingNewsController
) {

    /**
     * Each call builds a new factory bound to the given context.
     */
    fun provide(context: Context): ListRows.ItemFactory {
        return BreakingNewsSwitchItem(context, this)
    }

    private inner class BreakingNewsSwitchItem(
        private val context: Context,
        private val provider: BreakingNewsSwitchProvider
    ) : ListRows.ItemFactory {

        /**
         * A constant id, so every row from this provider reports the same id.
         */
        override fun getItemId(): Long {
            return 5006
        }

        /**
         * Marks the row as a Compose-hosted view type.
         */
        override fun getViewType(): Int {
            return SettingsListItems.ItemType.COMPOSE_VIEW.index
        }

        /**
         * The row is not clickable; changes arrive through the switch's changeState callback.
         */
        override fun isClickable(): Boolean {
            return false
        }

        /**
         * The inflater, sibling and parent are unused; each call creates a new ComposeView.
         */
        override fun getView(inflater: LayoutInflater, sibling: View?, parent: ViewGroup?): View {
            val composeView = ComposeView(context)
            composeView.setContent {
                BreakingNewsSwitchContent(context, provider)
            }
            return composeView
        }
    }


    @Composable
    private fun BreakingNewsSwitchContent(context: Context, provider: BreakingNewsSwitchProvider) {
        // remember keeps this state across recompositions, so the load runs once per
        // composition of this content, in a coroutine, after the first frame.
        val subscribed = remember {
            // shows off until the current subscription state is loaded
            mutableStateOf(false)
        }
        // The Unit key runs this once when the content enters composition.
        LaunchedEffect(Unit) {
            subscribed.value = provider.breakingNewsModel.refreshSubscription()
        }
        val coroutineScope = rememberCoroutineScope()

        // Only updates the shown state and logs the flag; applying the change is left to the
        // controller.
        fun saveSetting(enabled: Boolean) {
            subscribed.value = enabled
            provider.analytics.logFlag("sett_notif_br_enabled", enabled)
        }

        // The shown state changes before the controller call, so the switch moves at once. If the
        // user turns it on and the callback reports false, the switch goes back to off.
        fun onSettingChanged(enabled: Boolean) {
            saveSetting(enabled)
            provider.analytics
                .setBoolParam(AnalyticsEvent.AnalyticsParam.ENABLED, enabled)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SETT_NOTIF_BR_NEWS)
            // The scope is tied to this composition, so leaving it cancels the pending call.
            coroutineScope.launch {
                provider.breakingNewsModel.setEnabledWithCallback(enabled) { isEnabled ->
                    saveSetting(isEnabled)
                }
            }
        }

        ListSettingsComponent(
            title = context.getString(ResourceIds2.BREAKING_NEWS_SWITCH_TITLE),
            subtitle = context.getString(ResourceIds2.BREAKING_NEWS_SWITCH_DESCRIPTION),
            checked = subscribed.value,
            changeState = ::onSettingChanged,
            enabled = true
        )
    }
}
