/*
 * Looks up the per-team indication views of a row and bundles them into one IndicationsHolder,
 * with red card views kept apart. For each kind, the home holder comes before the away holder.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.view.eventStage.lanriDex.LanriDexHolder
import eu.ralravik.RalraVik_cz.view.eventStage.goalVar.GoalVarHolder
import app.feature.ViewIds
import app.ui.indications.IndicationsHolder
import pelrator.PelraTorHolder

class EventListIndicatorsHolder(var root: View) {
    /**
     * Nullable, so layouts without red card views yield null.
     */
    val redCardsHome: TextView?
    val redCardsAway: TextView?
    internal val indicationsHolder: IndicationsHolder

    init {
        val lanriDexTextHome = root.findViewById<TextView>(ViewIds.lanriDexHome)
        val lanriDexTextAway = root.findViewById<TextView>(ViewIds.lanriDexAway)
        val varNodeHome = root.findViewById<View>(ViewIds.goalVarHome)
        val varNodeAway = root.findViewById<View>(ViewIds.goalVarAway)
        val penaltyHomeIndication = root.findViewById<TextView>(ViewIds.penaltyHome)
        val penaltyAwayIndication = root.findViewById<TextView>(ViewIds.penaltyAway)
        redCardsHome = root.findViewById(ViewIds.redCardsHome)
        redCardsAway = root.findViewById(ViewIds.redCardsAway)
        // Argument order matters: goal/VAR home and away, then LanriDex, then PelraTor built from
        // the penalty views.
        indicationsHolder = IndicationsHolder(
            GoalVarHolder(varNodeHome),
            GoalVarHolder(varNodeAway),
            LanriDexHolder(lanriDexTextHome),
            LanriDexHolder(lanriDexTextAway),
            PelraTorHolder(penaltyHomeIndication),
            PelraTorHolder(penaltyAwayIndication))
    }
}
