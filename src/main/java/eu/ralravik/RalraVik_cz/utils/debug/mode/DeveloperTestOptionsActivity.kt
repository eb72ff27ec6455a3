/*
 * Hosts the smaller testing options screen, with seven debug controls bound through a
 * CompositeBinder. It follows the same setup order as DeveloperOptionsActivity: layout, insets,
 * action bar, then binding. It stays open only while both debug mode and debug-test mode are on,
 * and it unbinds its items on pause.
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
import app.debug4.DebugSpinnerBinder
import debugplugins.NewsArticlePlugin
import app.debug4.NumberInputBinder
import app.debug4.OpenEventDetailPlugin
import app.debug4.TextFieldBinder
import app.debug2.StatusButtons
import app.fragment.FragmentDialogHelper
import dagger.Lazy
import push.tokens.SettingsDataSource

class DeveloperTestOptionsActivity : DeveloperTestOptionsActivityBase() {

    lateinit var debugMode: DebugMode

    lateinit var featureFlags: FragmentDialogHelper

    /**
     * dagger.Lazy keeps the data source uncreated until get() is called; DebugSpinnerBinder
     * receives it unresolved.
     */
    lateinit var tokensRepository: Lazy<SettingsDataSource>

    lateinit var windowInsetSetter: WindowInsetsHelper

    private lateinit var debugModePluginsManager: CompositeBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_developer_test_options)
        // findViewById needs the layout set on the line above, otherwise the views are not found.
        windowInsetSetter.attachInsets(
            findViewById(android.R.id.content),
            findViewById<View>(R.id.developer_options_container),
        )

        ActionBarBuilder(getController())
            .addLeftButton { finish() }
            .setTitle("Testing options")
            .build()
            .createActionBar(null)
        // A subset of the items in DeveloperOptionsActivity; config comes from the base class.
        debugModePluginsManager = CompositeBinder(
            *arrayOf(
                DebugSpinnerBinder(debugMode, tokensRepository),
                NewsArticlePlugin(),
                OpenEventDetailPlugin(EventDetailTestActivity::class.java),
                NumberInputBinder(config),
                StatusButtons(),
                TextFieldBinder(debugMode),
                AdProviderItem(config, debugMode),
            ),
        )
        debugModePluginsManager.bind(this)
    }

    override fun onPause() {
        super.onPause()
        debugModePluginsManager.unbind(this)
    }

    override fun onResume() {
        super.onResume()
        // Example: enabled true with debug-test false finishes this screen, and that is the pair
        // DeveloperOptionsActivity keeps open. Only both flags true keeps this screen.
        if (!debugMode.isEnabled || !debugMode.isDebugTestEnabled) {
            finish()
        }
    }
}
