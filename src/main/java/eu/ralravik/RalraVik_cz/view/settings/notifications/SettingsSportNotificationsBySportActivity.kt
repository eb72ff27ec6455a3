/*
 * Shows the per-sport notification settings in Compose. It collects state from two activity-scoped
 * view models and passes both states to SportNotificationsScreen, along with an actions object
 * that wraps the two view models. Opening and closing each apply their own pair of transition
 * resources.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.feature.StyleAttrIds
import app.netstate.NoOpPanelController
import app.notificationdialog.NotificationsSettingsFallbackViewModel
import app.notifications4.NotificationSettingsActions
import app.notifications4.SportNotificationsScreen
import data.load.FetchSource
import data.load.LoadResult
import notifications.settings2.NotificationSettingsActivityBase
import notifications.settings2.NotificationsSettingsTypesViewModel

/**
 * Activity that shows the notification settings of sports.
 */
internal class SettingsSportNotificationsBySportActivity: NotificationSettingsActivityBase() {

    private val sportsViewModel: NotificationsSettingsFallbackViewModel by viewModels()
    private val sportsNotificationsViewModel: NotificationsSettingsTypesViewModel by viewModels()

    override fun finish() {
        super.finish()
        // Runs after super.finish so the transition applies to this closing. The screen's back
        // action also calls finish, so it gets the same transition.
        overridePendingTransition(StyleAttrIds.attrIdThird, StyleAttrIds.attrIdFourth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(StyleAttrIds.attrIdFirst, StyleAttrIds.attrIdSecond)
        setContent {
            // Collection runs on Dispatchers.Default in a scope that is cancelled when this
            // composition leaves.
            val observeScope = rememberCoroutineScope { Dispatchers.Default }
            // remember keeps one flow across recompositions, so observeState is not called again
            // on each one. Until the first emission the state reads as Loading from the fetcher.
            val notificationsSettings by remember { sportsNotificationsViewModel.observeState(
                NoOpPanelController.INSTANCE,
                observeScope
            ) }.collectAsStateWithLifecycle(LoadResult.Loading(FetchSource.Fetcher))
            val setting by remember { sportsViewModel.observeState(
                NoOpPanelController.INSTANCE,
                observeScope
            ) }.collectAsStateWithLifecycle(LoadResult.Loading(FetchSource.Fetcher))

            // Only the fallback result is unwrapped to its data or null; the types result reaches
            // the screen as a whole LoadResult.
            val componentsViewState = setting.getDataOrNull()
            SportNotificationsScreen(
                notificationsSettings,
                componentsViewState,
                NotificationSettingsActions(
                    sportsNotificationsViewModel,
                    sportsViewModel,
                ),
                { finish() },
            )
        }

    }
}
