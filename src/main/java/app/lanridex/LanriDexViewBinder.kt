/*
 * Binds an IndicationsModel to a LanriDexHolder: LanriDexManager starts or stops the pulse, and
 * the view is shown only when the manager reports a visible chance.
 */
package app.lanridex

import android.content.Context
import android.view.View
import app.binding.api.ViewBinder
import eu.ralravik.RalraVik_cz.view.eventStage.lanriDex.LanriDexHolder

class LanriDexViewBinder(private val lanriDexManager: LanriDexManager) : ViewBinder<Any, Any> {

    override fun bind(context: Context, holder: Any, model: Any) {
        // Other holder or model types fail here with ClassCastException.
        bindHolder(context, holder as LanriDexHolder, model as IndicationsModel)
    }

    fun bindHolder(context: Context, holder: LanriDexHolder, model: IndicationsModel) {
        val isVisible = lanriDexManager.updateHolder(model, holder)

        holder.view?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
