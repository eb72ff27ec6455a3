/*
 * Carries the per-page settings for a detail tab. It extends DetailTabSettings with navigation,
 * the selection listener, positions and config.
 */
package app.detail.tab

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.clicklist.ClickCallback
import app.config.AppConfig
import app.ui.EventRowHelper
import app.navigation6.Navigator
import tabsettings.DetailTabSettings

class TabPageParams @JvmOverloads constructor(
    inflater: LayoutInflater,
    resources: Resources,
    context: Context,
    val navigator: Navigator,
    val positionIndex: Int,
    val drawMatchPointerListener: EventRowHelper.SelectionListener,
    val tabPosition: Int,
    val sportIdGetter: () -> Int,
    private val config: AppConfig,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val helper: ClickCallback? = null
) : DetailTabSettings(inflater, resources, context) {

    /**
     * Invokes the getter on each call, so the result is the current sport id.
     */
    fun getSportId(): Int {
        return sportIdGetter()
    }
}
