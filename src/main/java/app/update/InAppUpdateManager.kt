/*
 * Wraps the Play Core AppUpdateManager behind InAppUpdater. requestUpdate fetches update info and
 * picks between an update type 1 flow and a throttled type 0 flow. startUpdateFlow either resumes
 * a type 1 flow already running or calls the caller's action once a download has finished. Both
 * fetches are asynchronous and act only in their success callbacks. Caller listeners are wrapped
 * into Play install-state listeners and kept in a map, so the same wrapper can be unregistered
 * later.
 */
package app.update

import android.app.Activity
import android.content.SharedPreferences
import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2
import app.update.AppUpdateKt.getRequestCode
import app.update.AppUpdateKt.installResultOf
import app.update.AppUpdateKt.updateTypeOf
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener as InstallStateListener

class InAppUpdateManager(
    private val currentTimeInMillisProvider: () -> Long,
    private val logger: LogHub,
    private val playAppUpdateManager: AppUpdateManager,
    private val sharedPreferences: SharedPreferences
) : InAppUpdater {

    /**
     * Maps each caller listener to the Play wrapper made for it, because unregistering needs the
     * exact wrapper instance that was registered.
     */
    private val pendingListeners = mutableMapOf<UpdateStateListener, InstallStateListener>()

    override fun completeUpdate() {
        playAppUpdateManager.completeUpdate()
    }

    override fun unregisterListener(listener: UpdateStateListener) {
        // Does nothing when the listener was never registered or was already removed, since remove
        // then returns null.
        pendingListeners.remove(listener)?.let(playAppUpdateManager::unregisterListener)
    }

    override fun registerListener(listener: UpdateStateListener) {
        // Converts each Play install state into the app's own type through updateTypeOf before
        // passing it to the caller's listener.
        val installStateListener = InstallStateListener { state ->
            listener.onStateChanged(updateTypeOf(state))
        }
        pendingListeners[listener] = installStateListener
        playAppUpdateManager.registerListener(installStateListener)
    }

    override fun startUpdateFlow(updateReadyAction: () -> Unit, activity: Activity) {
        // If fetching the update info fails, nothing runs and the caller gets no callback.
        playAppUpdateManager.getAppUpdateInfo().addOnSuccessListener { appUpdateInfo ->
            appUpdateInfo.handleReadyUpdate(updateReadyAction, activity)
        }
    }

    override fun requestUpdate(activity: Activity) {
        playAppUpdateManager.getAppUpdateInfo().addOnSuccessListener { appUpdateInfo ->
            appUpdateInfo.handleUpdateInfo(activity)
        }
    }

    private fun AppUpdateInfo.handleReadyUpdate(
        updateReadyAction: () -> Unit,
        activity: Activity
    ) {
        val isDownloaded = installStatus() == 11
        // Update type 1 is the non-flexible one; availability 3 means it is already running
        val isUpdateInProgress =
            installResultOf(updatePriority()) == 1 && updateAvailability() == 3

        // The downloaded check comes first, so a finished download runs updateReadyAction even
        // when the in-progress condition also holds.
        when {
            isDownloaded -> updateReadyAction.invoke()
            isUpdateInProgress -> startUpdate(
                this,
                1,
                activity
            )

            else -> logInfo("No update ready or in progress.")
        }
    }

    private fun AppUpdateInfo.handleUpdateInfo(
        activity: Activity
    ) {
        val isUpdateAvailable = updateAvailability() == 2
        val updatePriority = updatePriority()
        val availableVersionCode = availableVersionCode()
        val recommendedAppUpdateType = installResultOf(updatePriority)
        logInfo("Requesting App Update. updateAvailable = $isUpdateAvailable, availableVersionCode = $availableVersionCode, updatePriority = $updatePriority, recommendedAppUpdateType = $recommendedAppUpdateType")
        // When no update is available or installResultOf returns null, only the log line above is
        // written and no flow starts.
        if (isUpdateAvailable && recommendedAppUpdateType != null) {
            when {
                recommendedAppUpdateType == 1
                        && isUpdateTypeAllowed(1) -> startUpdate(
                    this,
                    1,
                    activity
                )

                recommendedAppUpdateType == 0
                        && isUpdateTypeAllowed(0) -> startFlexibleUpdate(
                    this,
                    activity
                )

                else -> logInfo("No suitable update type found.")
            }
        }
    }

    private fun startFlexibleUpdate(
        appUpdateInfo: AppUpdateInfo,
        activity: Activity
    ) {
        val currentTime = currentTimeInMillisProvider()
        // A missing stored time reads as -1, so the first request passes for any clock value past
        // RECHECK_PERIOD_MILLIS. With a saved 1,000,000 and a current time of 50,000,000, the gap
        // of 49,000,000 is under 86,400,000 and the request is skipped. At 90,000,000 the request
        // goes ahead.
        if (currentTime - getLastRequestTime() >= RECHECK_PERIOD_MILLIS) {
            // The time is saved before the flow starts, so the throttle window counts from this
            // attempt whatever the flow's outcome. apply() writes the value asynchronously.
            saveLastRequestTime(currentTime)
            startUpdate(appUpdateInfo, 0, activity)
        } else {
            logInfo("Flexible update requested too soon after the last request.")
        }
    }

    private fun startUpdate(
        appUpdateInfo: AppUpdateInfo,
        updateType: Int,
        activity: Activity
    ) {
        // The same updateType selects both the options and, through getRequestCode, the request
        // code that the activity result will carry.
        playAppUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            activity,
            AppUpdateOptions.newBuilder(updateType).build(),
            getRequestCode(updateType),
        )
    }

    private fun logInfo(message: String) {
        logger.withPrevious(LogLevel.INFO) { it.logUpdateMessage(message) }
    }

    private fun getLastRequestTime(): Long {
        return sharedPreferences.getLong(LAST_UPDATE_REQUEST_TIME_KEY, -1)
    }

    private fun saveLastRequestTime(time: Long) {
        sharedPreferences.edit().putLong(LAST_UPDATE_REQUEST_TIME_KEY, time).apply()
    }

    private companion object {
        const val TAG = "GooglePlayAppUpdateManager"
        const val LAST_UPDATE_REQUEST_TIME_KEY = "app_update_last_request_time"
        /**
         * 24 hours in milliseconds.
         */
        const val RECHECK_PERIOD_MILLIS = 86400000L

        /**
         * Routes every message from this class under the single TAG.
         */
        fun Logger2.logUpdateMessage(message: String) {
            logTagged(TAG, message)
        }
    }
}
