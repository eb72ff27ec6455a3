/*
 * Input for the result column formatters: an optional best-of-frame text and an optional fight
 * result model.
 */
package app.evlevan.format

import app.ui.eventstage.FightEventResultsModel

data class BothResultColumnModel(
    val bestOfFrame: String? = null,
    val fightEventResultsModel: FightEventResultsModel? = null
)
