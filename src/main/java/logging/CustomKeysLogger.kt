package logging

import reporting.CrashReporterApi

/**
 * Records the last lifecycle state of each activity as a custom key of the crash reports, so a
 * crash report tells which screens were resumed, paused or stopped when it happened.
 */
class CustomKeysLogger(private val crashReporter: CrashReporterApi) {

    enum class ActivityState {
        RESUME,
        PAUSE,
        STOP
    }

    /**
     * The key is the activity's class name, so each activity keeps only its latest state.
     */
    fun log(activityName: String, state: ActivityState) {
        crashReporter.setStringKey(activityName, state.name)
    }

    /**
     * Leaves a line in the crash report's log each time a screen reloads its data
     * (SportDataActivity.refreshData), so a report tells whether a refresh ran before the crash.
     */
    fun onRefresh() {
        crashReporter.logMessage("Data refresh")
    }

    /**
     * Hands out the logger (AppSetupComponent.setCustomKeysLoggerProvider takes one).
     */
    fun interface CustomKeysLoggerProvider {
        fun get(): CustomKeysLogger
    }
}
