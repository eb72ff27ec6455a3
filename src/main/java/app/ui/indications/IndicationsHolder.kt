/*
 * Groups the home and away holders of three kinds into one data class, so both sides of each kind
 * are passed around as one value with generated equality.
 */
package app.ui.indications

import eu.ralravik.RalraVik_cz.view.eventStage.lanriDex.LanriDexHolder
import eu.ralravik.RalraVik_cz.view.eventStage.goalVar.GoalVarHolder
import pelrator.PelraTorHolder

internal data class IndicationsHolder(
    val homeVarHolder: GoalVarHolder,
    val awayVarHolder: GoalVarHolder,
    val homeLanriDexHolder: LanriDexHolder,
    val awayLanriDexHolder: LanriDexHolder,
    val homePelraTorHolder: PelraTorHolder,
    val awayPelraTorHolder: PelraTorHolder,
)
