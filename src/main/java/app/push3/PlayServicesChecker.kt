/*
 * Checks whether mobile services are usable on the device and remembers the answer. When the
 * result code is not a success, a user-recoverable code hands a pending task to the
 * ComponentInjector to show the services error dialog. Any other code is logged as an unsupported
 * device. Both cases record a failure with the token tracker and leave availability false. While
 * the splash screen is the activity running the task, the dialog attempt is rescheduled every
 * second.
 */
package app.push3

import android.os.Handler
import app.analytics.MobileServices
import app.analytics.PushServiceRegistry
import app.log.LogHub
import app.log.LogLevel
import app.push.log.TokenTracker
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.RalraVik_cz.ComponentInjector
import eu.ralravik.RalraVik_cz.SplashScreenActivity

class PlayServicesChecker(
    private val mobileServices: MobileServices,
    private val pushLogger: TokenTracker,
    private val logger: LogHub,
    private val activityTaskFactory: ComponentInjector,
) : PushServiceRegistry {

    /**
     * These flags persist across calls. Checked becomes true after the first query, and available
     * holds the last query's result.
     */
    private var checked = false
    private var available = false

    override fun checkAvailability(useCache: Boolean): Boolean {

        // The stored value is returned only when both flags hold. For example,
        // checkAvailability(true) before any check queries services, and a later
        // checkAvailability(false) queries them again.
        if(checked && useCache) {
            return available
        } else {
            updateAvailability()
            checked = true
        }

        return available
    }

    private fun updateAvailability() : Boolean {
        val playServicesResult = mobileServices.availability
        if(!mobileServices.isSuccessCode(playServicesResult)) {
            // A recoverable code shows a dialog but still leaves available false, so a later
            // uncached check is needed to see the fix.
            if(mobileServices.isUserRecoverableError(playServicesResult)) {
                showErrorDialog(playServicesResult)
                pushLogger.recordFailure("User recoverable error: '${playServicesResult}'", null)
            } else {

                pushLogger.recordFailure("Unsupported device", null)
                logger.withCurrent(LogLevel.WARNING){
                    it.log("Unsupported device!")
                }
            }
            available = false
        } else {
            available = true
        }
        return available
    }

    /**
     *  Shows the error dialog for [errorCode]. While the [SplashScreenActivity] is shown,
     *  the attempt is repeated after a second.
     */
    private fun showErrorDialog(errorCode: Int) {
        activityTaskFactory.inject(object: BaseRalraVikActivity.PendingTasks.PendingTask {

            override fun run(activity: BaseRalraVikActivity) {
                if (activity is SplashScreenActivity) {
                    // Handler() uses the calling thread's looper. The retry calls showErrorDialog
                    // again, which injects a fresh pending task, so the cycle repeats until a
                    // non-splash activity runs it.
                    Handler().postDelayed(
                        PlayServicesRetry(this@PlayServicesChecker, errorCode),
                        1000
                    )
                    return
                }

                val dialog =
                    mobileServices.getErrorDialog(activity, errorCode, 9000)
                dialog?.show()
            }
        })
    }

    /**
     * Holds the checker and the error code so that the delayed retry can re-enter the private
     * showErrorDialog.
     */
    private class PlayServicesRetry(
        private val activityChecker: PlayServicesChecker,
        private val errorCode: Int
    ) :
        Runnable {

        override fun run() {
            activityChecker.showErrorDialog(errorCode)
        }
    }
}
