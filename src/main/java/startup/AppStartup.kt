package startup

import android.os.SystemClock

/**
 * The start of the application process, marked as the first step of App.onCreate.
 */
object AppStartup {

    object Initializer {

        /**
         * Elapsed realtime at which the start was marked, or 0 before [start] has run.
         */
        @Volatile
        var startedAt: Long = 0L
            private set

        /**
         * Marks the start once; later calls keep the first mark.
         */
        fun start() {
            if (startedAt == 0L) {
                startedAt = SystemClock.elapsedRealtime()
            }
        }
    }
}
