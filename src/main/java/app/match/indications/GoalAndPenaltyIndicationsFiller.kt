/*
 * Binds a match indications holder from a VarAndChanceModel. It first hides all var, lanriDex and
 * pelraTor views for both sides and clears both isVarVisible flags. It then shows a side's var
 * view when that side's goal var count is nonzero. Finally it passes each side's holder and
 * IndicationsModel to the two injected binders, so the flags are set before those binders run.
 */
package app.match.indications

import android.content.Context
import android.view.View
import app.binding.api.ViewBinder
import app.ui.indications.IndicationsHolder

class GoalAndPenaltyIndicationsFiller(
    private val lanriDexFiller: ViewBinder<Any?, Any?>,
    private val pelraTorFiller: ViewBinder<Any?, Any?>,
) : ViewBinder<Any?, Any?> {

    /**
     * The casts are unchecked, so a holder or model of another type, or null, throws here.
     */
    override fun bind(context: Context?, holder: Any?, model: Any?) {
        bindIndications(context, holder as IndicationsHolder, model as VarAndChanceModel)
    }

    internal fun bindIndications(context: Context?, holder: IndicationsHolder, varAndChanceModel: VarAndChanceModel) {
        // Resetting everything first means a holder bound before keeps no visibility from an
        // earlier model; lanriDex and pelraTor views stay hidden unless their binders below show
        // them.
        holder.homeVarHolder.view?.visibility = View.GONE
        varAndChanceModel.homeIndicationsModel.isVarVisible = false
        holder.awayVarHolder.view?.visibility = View.GONE
        varAndChanceModel.awayIndicationsModel.isVarVisible = false
        holder.homeLanriDexHolder.view?.visibility = View.GONE
        holder.awayLanriDexHolder.view?.visibility = View.GONE
        holder.homePelraTorHolder.view?.visibility = View.GONE
        holder.awayPelraTorHolder.view?.visibility = View.GONE

        // Any nonzero count, negative included, shows the view; 0 leaves it hidden.
        if (varAndChanceModel.homeGoalVar != 0) {
            varAndChanceModel.homeIndicationsModel.isVarVisible = true
            holder.homeVarHolder.view?.visibility = View.VISIBLE
        }

        if (varAndChanceModel.awayGoalVar != 0) {
            varAndChanceModel.awayIndicationsModel.isVarVisible = true
            holder.awayVarHolder.view?.visibility = View.VISIBLE
        }

        // Each binder gets the home pair, then the away pair.
        lanriDexFiller.bind(context, holder.homeLanriDexHolder, varAndChanceModel.homeIndicationsModel)
        lanriDexFiller.bind(context, holder.awayLanriDexHolder, varAndChanceModel.awayIndicationsModel)
        pelraTorFiller.bind(context, holder.homePelraTorHolder, varAndChanceModel.homeIndicationsModel)
        pelraTorFiller.bind(context, holder.awayPelraTorHolder, varAndChanceModel.awayIndicationsModel)
    }
}
