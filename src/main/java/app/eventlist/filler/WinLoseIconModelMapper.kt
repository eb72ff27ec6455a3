/*
 * Derives a WinLoseIconModel from an EventModel, seen from one participant type. Only finished
 * events that are neither interrupted nor abandoned get a code. The home and away values are read
 * as EventWinner values, and mapToType turns the pair into a one- or two-letter code. Any other
 * event gets the default model.
 */
package app.eventlist.filler

import app.eventlist.filler.WinLoseIconModel.Companion.ICON_TYPE_D
import app.eventlist.filler.WinLoseIconModel.Companion.ICON_TYPE_DL
import app.eventlist.filler.WinLoseIconModel.Companion.ICON_TYPE_DW
import app.eventlist.filler.WinLoseIconModel.Companion.ICON_TYPE_L
import app.eventlist.filler.WinLoseIconModel.Companion.ICON_TYPE_LD
import app.eventlist.filler.WinLoseIconModel.Companion.ICON_TYPE_LW
import app.eventlist.filler.WinLoseIconModel.Companion.ICON_TYPE_W
import app.eventlist.filler.WinLoseIconModel.Companion.ICON_TYPE_WD
import app.eventlist.filler.WinLoseIconModel.Companion.ICON_TYPE_WL
import app.participant.EventModel
import event.EventType

class WinLoseIconModelMapper {
    fun mapToWinLoseIcon(eventModel: EventModel, participantType: EventType): WinLoseIconModel {
        if (!isResultKnown(eventModel)) return WinLoseIconModel()

        val homeIcon = eventModel.homeImage
        val awayIcon = eventModel.awayImage
        // If only one side is non-null, it fills both slots. The two are then equal and produce a
        // single-letter code. If both are null, the elvis return gives the default model, which is
        // also why first!! cannot fail.
        val first = homeIcon ?: awayIcon
        val second = awayIcon ?: homeIcon ?: return WinLoseIconModel()
        val type = mapToType(first!!, second, participantType)
        return WinLoseIconModel(type)
    }

    private fun isResultKnown(eventModel: EventModel): Boolean {
        return eventModel.isFinished && !eventModel.isInterrupted && !eventModel.isAbandoned
    }

    private fun mapToType(
        firstWinner: EventWinner,
        secondWinner: EventWinner,
        participantType: EventType
    ): String {
        // When both values are equal: both matching the participant type gives "w", both DRAW
        // gives "d", and anything else gives "l".
        return if (firstWinner == secondWinner) {
            when {
                firstWinner.type == participantType.type -> ICON_TYPE_W
                firstWinner == EventWinner.DRAW -> ICON_TYPE_D
                else -> ICON_TYPE_L
            }
        } else {
            // When the values differ, the first one picks the branch. For example, a first value
            // matching the participant with a DRAW second gives "dw". A DRAW first with a matching
            // second gives "wd".
            when (firstWinner) {
                EventWinner.DRAW -> when {
                    secondWinner.type == participantType.type -> ICON_TYPE_WD
                    else -> ICON_TYPE_LD
                }
                else -> when {
                    firstWinner.type == participantType.type -> when {
                        secondWinner == EventWinner.DRAW -> ICON_TYPE_DW
                        else -> ICON_TYPE_LW
                    }
                    else -> when {
                        secondWinner == EventWinner.DRAW -> ICON_TYPE_DL
                        else -> ICON_TYPE_WL
                    }
                }
            }
        }
    }
}
