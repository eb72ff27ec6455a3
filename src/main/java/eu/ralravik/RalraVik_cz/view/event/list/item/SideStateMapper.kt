/*
 * Turns the model's awayImage into flags: HOME sets only the first, AWAY only the second, anything
 * else sets neither.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import app.eventlist.filler.EventWinner as Side
import app.participant.EventModel

class SideStateMapper {

    fun toSideState(model: EventModel): EventListFlagsSource {
        val side = model.awayImage
        return EventListFlagsSourceImpl(
            side == Side.HOME,
            side == Side.AWAY
        )
    }

}
