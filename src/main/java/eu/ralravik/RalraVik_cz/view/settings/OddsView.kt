/*
 * Groups the odds enable row and the odds format row by inflating a shared layout and exposing
 * both child views. The whole group is hidden when odds are disabled in the config.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent
import res.Layouts
import app.feature.ViewIds

class OddsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val oddsEnable: EnableOddsView
    val oddsFormat : OddsFormatView

    init {
        inflate(context, Layouts.oddsView, this)
        oddsEnable = findViewById<EnableOddsView>(ViewIds.oddsEnable)
        oddsFormat = findViewById<OddsFormatView>(ViewIds.oddsFormat)
        // Checked only once, at construction, so a later config change neither shows nor hides the
        // group.
        if (!ConfigComponent.INSTANCE.oddsConfig.isOddsEnabled) {
            visibility = View.GONE
        }
    }
}
