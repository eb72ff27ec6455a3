package app.lifecycle

import android.app.Activity
import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Manages the flow and business logic to launch in-app rating dialog.
 *
 * @property reviewManager The [ReviewManager] used to launch the in-app rating dialog.
 */
class InAppRateLauncher(
    val reviewManager: ReviewManager,
    val logger: LogHub
) {

    /**
     * Requests and launches in-app rating dialog flow, if possible.
     */
    fun launchReview(activity: Activity) {
        // Both steps are asynchronous; a failed flow request ends the chain without showing the
        // dialog or logging.
        reviewManager
            .requestReviewFlow()
            .addOnCompleteListener { flowTask ->
                onReviewRequestCompleted(activity, flowTask)
            }
    }

    private fun onReviewRequestCompleted(activity: Activity, flowTask: Task<ReviewInfo>) {
        // A failed request yields null here, so neither the launch nor its completion log runs.
        flowTask.takeIf { it.isSuccessful }
            ?.let { reviewManager.launchReviewFlow(activity, it.result) }
            ?.addOnCompleteListener { onLaunchCompleted(it) }
    }


    /**
     * Success only means the flow finished; the platform does not report whether the dialog
     * actually appeared.
     */
    private fun onLaunchCompleted(flowTask: Task<Void>) {
        logger.withPrevious(LogLevel.DEBUG) { logLaunchResult(flowTask, it) }
    }

    private fun logLaunchResult(flowTask: Task<Void>, log: Logger2) {
        log.logTagged("InAppRating", "attempt to display in app rating successful: ${flowTask.isSuccessful}")
    }

}
