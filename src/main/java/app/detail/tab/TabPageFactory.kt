/*
 * Builds a TabPageParams for each requested page. The context, navigator, inflater, listener,
 * config and lifecycle owner come from construction and are shared by every page. Only the
 * position changes from call to call, and it may first be translated by the optional offset
 * wrapper.
 */
package app.detail.tab

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.clicklist.ClickCallback
import app.config.AppConfig
import app.feature.OffsetAdapterWrapper
import app.ui.EventRowHelper
import app.navigation6.Navigator
import tabsettings.DetailTabSettingsFactory

/**
 * sportId is kept as a function, so each page reads the sport id at the moment it asks for it.
 */
class TabPageFactory(
    val context: Context,
    val navigator: Navigator,
    val inflater: LayoutInflater,
    private val tabIndexMapper: OffsetAdapterWrapper?,
    val tabPosition: Int,
    val sportId: () -> Int,
    val drawMatchPointerListener: EventRowHelper.SelectionListener,
    private val config: AppConfig,
    private val lifecycleOwner: LifecycleOwner,
    private val helper: ClickCallback?
) : DetailTabSettingsFactory {

    override fun create(position: Int): TabPageParams {
        val resources = context.resources

        // When tabIndexMapper is null the incoming position passes through unchanged. Otherwise
        // the wrapper's inner position is used.
        val calculatedPosition = tabIndexMapper?.toInnerPosition(position) ?: position
        return TabPageParams(
            inflater,
            resources,
            context,
            navigator,
            calculatedPosition,
            drawMatchPointerListener,
            tabPosition,
            sportId,
            config,
            lifecycleOwner,
            helper
        )
    }
}
