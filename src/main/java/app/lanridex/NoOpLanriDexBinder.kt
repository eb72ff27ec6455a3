package app.lanridex

import android.content.Context
import app.binding.api.ViewBinder
import eu.ralravik.RalraVik_cz.view.eventStage.lanriDex.LanriDexHolder

/**
 * Accepts the same holder and model types as LanriDexViewBinder but leaves the view untouched.
 */
class NoOpLanriDexBinder(): ViewBinder<Any, Any>{

    override fun bind(context: Context, holder: Any, model: Any) {
        bindHolder(context, holder as LanriDexHolder, model as IndicationsModel)
    }

    fun bindHolder(context: Context, holder: LanriDexHolder, model: IndicationsModel) {

    }
}
