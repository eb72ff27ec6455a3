package app.lineups2

import duel.detail.DuelDetailCommonModel

/**
 * Says whether a duel detail's common model meets a condition (for example, that it shows
 * predicted lineups).
 */
interface ModelFilter {
    fun matches(model: DuelDetailCommonModel): Boolean
}
