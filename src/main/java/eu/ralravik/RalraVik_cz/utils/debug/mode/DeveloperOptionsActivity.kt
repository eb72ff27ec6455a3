/*
 * Hosts the full developer options screen, where each listed item binds one debug control into the
 * activity. onCreate sets the layout and window insets and adds an action bar whose left button
 * closes the screen. It then builds a CompositeBinder over all items and binds it to this
 * activity, and onPause unbinds it. onResume closes the screen unless debug mode is on and
 * debug-test mode is off. That is the opposite of DeveloperTestOptionsActivity, so for any pair of
 * flags at most one of the two screens stays open.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode

import app.notifications.settings.ActionBarBuilder
import android.os.Bundle
import android.view.View
import app.feature.WindowInsetsHelper
import app.url.DebugMode
import debugmode.R
import app.debug4.AdProviderItem
import app.debug4.CompositeBinder
import app.debug4.ConfigOverridePlugin
import app.debug4.ConfigToggleItem
import app.debug4.DatePickerBinder
import debugplugins.DebugFlagItem
import app.debug4.DebugSwitchBinderA
import debugplugins.DebugOptionBinder
import app.debug4.DebugSettingsBinder
import app.debug4.DebugSwitchBinder
import app.debug4.DebugTextItem
import debugplugins.DebugToggleItem
import app.debug4.DualSwitchItem
import app.debug4.DebugSwitchBinderC
import app.debug4.FlagSwitchBinder
import app.debug4.FlagSwitchItem
import app.debug4.IntFieldBinder
import app.debug4.IntegerInputItem
import app.debug4.ModeSwitchItem
import debugplugins.NewsArticlePlugin
import app.debug4.NumberInputBinder
import app.debug4.OpenEventDetailPlugin
import app.debug4.OptionSwitchItem
import app.debug4.PrefSwitchItem
import app.debug4.ReloadSwitchBinder
import app.debug4.DebugSwitchBinderE
import app.debug4.RemoteFlagItem
import app.debug4.SettingSwitchItem
import app.debug4.SwitchBinder
import app.debug4.SwitchOptionItem
import app.debug4.TextFieldBinder
import app.debug4.ToggleBinder
import app.debug4.ToggleSettingBinder
import app.debug4.DebugSpinnerBinder
import app.debug2.AccountForm
import app.debug2.ChuckerToggle
import app.debug2.FavoritesPushController
import app.debug2.MidnightRefresher
import app.debug2.NotificationsDebugBinder
import app.debug2.PushTokenRefresher
import app.debug2.PushTokenViewBinder
import app.debug2.StatusButtons
import app.fragment.FragmentDialogHelper
import dagger.Lazy
import app.push.PushSettings
import push.tokens.SettingsDataSource
import app.player8.PlayersStorage as MyPlayersStorage
import app.push5.PushNotificationRepository
import app.user.LoginRequester

class DeveloperOptionsActivity : DeveloperOptionsActivityBase() {

    /**
     * Passed only to FavoritesPushController, together with myPlayersStorage.
     */
    lateinit var pushNotificationRepository: PushNotificationRepository

    /**
     * Created in onCreate and unbound in onPause.
     */
    private lateinit var debugModePluginsManager: CompositeBinder

    lateinit var debugMode: DebugMode

    lateinit var featureFlags: FragmentDialogHelper

    /**
     * dagger.Lazy defers creating the data source until get() is first called; it is handed
     * unresolved to DebugSpinnerBinder.
     */
    lateinit var tokensRepository: Lazy<SettingsDataSource>

    /**
     * Also passed unresolved, here to PushTokenViewBinder.
     */
    lateinit var pushSettings: Lazy<PushSettings>

    lateinit var windowInsetSetter: WindowInsetsHelper

    /**
     * Passed only to AccountForm.
     */
    lateinit var account: LoginRequester

    lateinit var myPlayersStorage: MyPlayersStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_developer_options)
        // Looks up the content root and developer_options_container in the layout just set, so
        // setContentView must run first.
        windowInsetSetter.attachInsets(
            findViewById(android.R.id.content),
            findViewById<View>(R.id.developer_options_container),
        )

        // The left button only finishes the activity, and the title is a fixed string rather than
        // a translated resource.
        ActionBarBuilder(getController())
            .addLeftButton { finish() }
            .setTitle("Developer options")
            .build()
            .createActionBar(null)
        // The spread turns the array into CompositeBinder's vararg arguments. config comes from
        // the base class, and most items take only debugMode. To add a debug control, add its item
        // to this list.
        debugModePluginsManager = CompositeBinder(
            *arrayOf(
                RemoteFlagItem(config, debugMode),
                DebugSwitchBinder(debugMode),
                AdProviderItem(config, debugMode),
                ConfigToggleItem(debugMode),
                NumberInputBinder(config),
                MidnightRefresher(),
                DebugSpinnerBinder(debugMode, tokensRepository),
                SwitchBinder(debugMode),
                ToggleBinder(debugMode),
                PushTokenViewBinder(pushSettings),
                StatusButtons(),
                FlagSwitchItem(debugMode),
                NotificationsDebugBinder(debugMode),
                PushTokenRefresher(this),
                FavoritesPushController(myPlayersStorage, pushNotificationRepository),
                TextFieldBinder(debugMode),
                DebugSwitchBinderC(debugMode),
                IntegerInputItem(debugMode),
                IntFieldBinder(debugMode),
                ConfigOverridePlugin(config, debugMode),
                DebugSwitchBinderE(debugMode),
                NewsArticlePlugin(),
                OpenEventDetailPlugin(EventDetailTestActivity::class.java),
                SettingSwitchItem(debugMode),
                AccountForm(account),
                DebugToggleItem(debugMode),
                DebugSettingsBinder(debugMode),
                ChuckerToggle(debugMode),
                DebugOptionBinder(debugMode),
                PrefSwitchItem(debugMode),
                DebugSwitchBinderA(debugMode),
                DatePickerBinder(debugMode),
                OptionSwitchItem(debugMode),
                DualSwitchItem(debugMode),
                SwitchOptionItem(debugMode),
                ModeSwitchItem(debugMode),
                FlagSwitchBinder(debugMode),
                DebugFlagItem(debugMode),
                ToggleSettingBinder(debugMode),
                DebugTextItem(debugMode),
                ReloadSwitchBinder(debugMode),
            ),
        )
        // Binds once, after every item has been constructed.
        debugModePluginsManager.bind(this)
    }

    override fun onPause() {
        super.onPause()
        // Counterpart of bind in onCreate; detaches the items from this activity.
        debugModePluginsManager.unbind(this)
    }

    override fun onResume() {
        super.onResume()
        // Example: with enabled true and debug-test true this screen finishes, because that pair
        // belongs to DeveloperTestOptionsActivity. With enabled false it finishes whatever the
        // other flag is. Checking here also catches flags that changed while the screen was
        // paused.
        if (!debugMode.isEnabled || debugMode.isDebugTestEnabled) {
            finish()
        }
    }
}
