package match.detail

import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

/**
 * What the match detail shows about the teams beside the event stage; NONE shows nothing extra.
 * Duel sports with player rankings (tennis, darts, snooker) show each side's ranking, cricket its
 * run rate.
 */
enum class TeamInfoType {
    NONE,
    WITH_RANKING,
    CRICKET_RUN_RATE,
    ;

    /**
     * The home and away info lines of an event (app.ui.eventstage.EventStageUiComponent); a side
     * with no value gets "".
     */
    val nameProvider: (DetailBaseModel, DuelDetailCommonModel) -> Pair<String, String>
        get() = { _, common ->
            when (this) {
                NONE -> "" to ""
                WITH_RANKING -> common.ranking[TeamSide.HOME].orEmpty() to common.ranking[TeamSide.AWAY].orEmpty()
                CRICKET_RUN_RATE -> common.sportSpecific.cricket?.runRate?.get(TeamSide.HOME).orEmpty() to
                    common.sportSpecific.cricket?.runRate?.get(TeamSide.AWAY).orEmpty()
            }
        }
}
