/*
 * Implements CrashLogger by forwarding each message to the current app logger at INFO level.
 */
package raltetra

import app.log.LogLevel
import app.log.Logs
import crash.CrashLogger

internal class ApolloCrashLogger : CrashLogger {

    override fun log(message: String) {
        Logs.logCurrent(LogLevel.INFO) { logger ->
            logger.log(message)
        }
    }
}
