/*
 * Decides whether a duel detail model's audio comment is available by passing the model's stage
 * type, start time and a clock to a resolver.
 */
package app.ui.button

import app.time.Clock
import app.time.ClockSync
import belrerel.AudioAvailabilityResolver
import belrerel.AudioCommentAvailabilityResolver
import duel.detail.DuelDetailCommonModel
import app.scoring.AudioAvailability

class AudioCommentAvailabilityChecker(private val currentTime: Clock = ClockSync,
                                      private val audioCommentAvailabilityResolver: AudioCommentAvailabilityResolver= AudioAvailabilityResolver()
) : BelreRelCondition {

    /**
     * The URL flag is false when priteDex or its defaultUrlType is null; only an AVAILABLE result
     * returns true.
     */
    override fun isAudioCommentAvailable(model: DuelDetailCommonModel) =
        audioCommentAvailabilityResolver.resolveAvailability(model.priteDex?.defaultUrlType != null, model.eventStageTypeId, model.startTime, currentTime) == AudioAvailability.AVAILABLE

}
