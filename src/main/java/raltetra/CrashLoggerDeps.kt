/*
 * Declares a file-private contract that supplies a Logger and the AppConfig.
 */
package raltetra

import app.config.AppConfig
import app.core.Logger

private interface CrashLoggerDeps {

    fun logger(): Logger

    fun config(): AppConfig
}
