package app.ui.button

import duel.detail.DuelDetailCommonModel

/**
 * Whether an event's audio commentary can be offered now.
 */
interface BelreRelCondition {
    fun isAudioCommentAvailable(model: DuelDetailCommonModel): Boolean
}
