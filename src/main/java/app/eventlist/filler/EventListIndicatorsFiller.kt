/*
 * Fills the indicators part of an event row. Goal, VAR and chance indications go to the injected
 * GoalAndPenaltyIndicationsFiller along with the root view's context. Each side's red-card count
 * goes to RedCardFiller.
 */
package app.eventlist.filler

import app.match.indications.GoalAndPenaltyIndicationsFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListIndicatorsHolder
import filler.DefaultFiller

class EventListIndicatorsFiller(
    private val goalVarAndChanceFiller: GoalAndPenaltyIndicationsFiller,
    private val redCardFiller: RedCardFiller = RedCardFiller()
) : DefaultFiller<EventListIndicatorsModel, EventListIndicatorsHolder> {

    override fun bind(model: EventListIndicatorsModel, viewHolder: EventListIndicatorsHolder) {
        goalVarAndChanceFiller.bindIndications(
            viewHolder.root.context,
            viewHolder.indicationsHolder,
            model.varAndChanceModel
        )
        // Either red-card view can be null; a null view skips only that side.
        viewHolder.redCardsHome?.let { redCardFiller.bind(model.redCardsHome, it) }
        viewHolder.redCardsAway?.let { redCardFiller.bind(model.redCardsAway, it) }
    }

}
