/*
 * Adapts the column model to a fight result formatter. When the model carries a fight result, that
 * result is passed on. Otherwise the column is null.
 */
package app.evlevan.format

import app.ui.eventstage.FightEventResultsModel
import org.koin.core.component.KoinComponent

/**
 * Defaults to a plain EvleVanFormatter, with names shown and no label or details.
 */
class EvleVanColumnFormatter(
    private val evleVanFormatter: FightEventResultsFormatter = EvleVanFormatter()) :
    FightColumnFormatter, BothResultColumnFormatter, KoinComponent {

    public override fun execute(model: BothResultColumnModel): String? {
        return formatEvleVan(model)
    }

    fun formatEvleVan(model: BothResultColumnModel): String? {
        val fightEventResultsModel: FightEventResultsModel? = model.fightEventResultsModel
        // A model carrying only bestOfFrame gives null here, because this formatter reads only the
        // fight result.
        return if ((fightEventResultsModel != null)) evleVanFormatter.execute(fightEventResultsModel) else null
    }
}
