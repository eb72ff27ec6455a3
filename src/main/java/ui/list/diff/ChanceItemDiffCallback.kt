/*
 * Decides when an event list duel row must be redrawn. Rows are matched by event name. A row
 * counts as unchanged only while its update time, odds, icon-or-date state and penalty flags
 * agree, and while the new row's var-and-chance indications are still fresh. The freshness check
 * writes to the indications it inspects, so diffing changes list data.
 */
package ui.list.diff

import app.freshness.FreshnessChecker
import androidx.recyclerview.widget.DiffUtil
import app.eventlist.filler.EventListDuelModel
import app.eventlist.filler.MgIconOrDateModel
import app.lanridex.IndicationsModel
import app.match.indications.VarAndChanceModel
import app.participant.PenaltyEvent

class ChanceItemDiffCallback(
    private val chanceTimeValidator: FreshnessChecker = FreshnessChecker()
) : DiffUtil.ItemCallback<EventListDuelModel>() {

    override fun areItemsTheSame(oldItem: EventListDuelModel, newItem: EventListDuelModel): Boolean {
        return oldItem.eventModel.name == newItem.eventModel.name
    }

    override fun areContentsTheSame(oldItem: EventListDuelModel, newItem: EventListDuelModel): Boolean {
        // The checks are chained with &&, so later ones, including the freshness check that
        // changes data, run only when every earlier check passes.
        return oldItem.lastUpdated == newItem.lastUpdated
            && oldItem.oddsModel == newItem.oddsModel
            && mgIconAndBothDateEqual(oldItem.mgIconOrDateModel, newItem.mgIconOrDateModel)
            && haveSameVarOrChance(newItem.eventListIndicatorsModel.varAndChanceModel)
            && havePenaltiesMatch(oldItem.penaltyEvent, newItem.penaltyEvent)
    }

    private fun havePenaltiesMatch(
        penaltyEventA: PenaltyEvent?,
        penaltyEventB: PenaltyEvent?
    ): Boolean {
        // A missing penalty compares as null on both fields. Two nulls match, but null against a
        // penalty with isHome false does not.
        return penaltyEventA?.isHome == penaltyEventB?.isHome
            && penaltyEventA?.isMissed == penaltyEventB?.isMissed
    }

    // Both indications must still be fresh; expired ones are reset as a side effect
    private fun haveSameVarOrChance(
        chanceModel: VarAndChanceModel
    ): Boolean {
        // Only the new item's model is read. Home is checked first, and when it has expired, the
        // away indication is neither checked nor reset in this call.
        return isNotOld(chanceModel.homeIndicationsModel)
            && isNotOld(chanceModel.awayIndicationsModel)
    }

    private fun isNotOld(oldIndicatorsModel: IndicationsModel): Boolean {
        return if (chanceTimeValidator.isExpired(oldIndicatorsModel.lanriDexTimestampWithMillis)) {
            oldIndicatorsModel.lanriDexTimestampWithMillis = 0
            false
        } else {
            true
        }
    }

    /**
     * && binds tighter than ||, so this is true when both are icons, or when both are dates with
     * the same dateTimestamp. An icon against a date gives false.
     */
    private fun mgIconAndBothDateEqual(oldMgIconOrDateModel: MgIconOrDateModel, newMgIconOrDateModel: MgIconOrDateModel) =
        oldMgIconOrDateModel is MgIconOrDateModel.MgIconModel && newMgIconOrDateModel is MgIconOrDateModel.MgIconModel || oldMgIconOrDateModel is MgIconOrDateModel.DateModel && newMgIconOrDateModel is MgIconOrDateModel.DateModel && (oldMgIconOrDateModel as MgIconOrDateModel.DateModel).dateTimestamp == (newMgIconOrDateModel as MgIconOrDateModel.DateModel).dateTimestamp
}
