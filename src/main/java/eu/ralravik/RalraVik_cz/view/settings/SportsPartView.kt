/*
 * Inflates the sports settings section into itself and keeps its default-sport child. A tap on the
 * sort row starts SportSortActivity with a SORT setting type, and the network-error callback is
 * only handed on to the default-sport child.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.feature.ResourceIdsA
import app.feature.ViewIds
import app.ui.SettingsItemFactory
import eu.ralravik.RalraVik_cz.SportSortActivity

class SportsPartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val defaultSportView: DefaultSportView
    private val sortView: View

    init {
        // Inflation must come first because the lookups below search the children it adds.
        inflate(context, ResourceIdsA.sportsPart, this)
        defaultSportView = findViewById(ViewIds.defaultSport)
        sortView = findViewById(ViewIds.sportSort)

        sortView.setOnClickListener {
            openSportSort(context)
        }
    }

    companion object {
        private fun openSportSort(context: Context) {
            val intent = Intent(context, SportSortActivity::class.java)
            // The extra key is a plain string, so the receiving activity has to read this exact
            // key.
            intent.putExtra("ATTRIBUTE_SETTING_TYPE", SettingsItemFactory.SettingType.SORT)
            context.startActivity(intent)
        }
    }

    fun setNetworkErrorCallback(callback: (Boolean) -> Unit) {
        defaultSportView.networkErrorCallback = callback
    }
}
