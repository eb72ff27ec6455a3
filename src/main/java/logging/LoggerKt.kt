/*
 * Supplies a LogHub through a composition local, which falls back to Logs.getLogger() when no
 * provider sets one.
 */
package logging

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.log.LogHub
import app.log.Logs

public val loggerLocal: ProvidableCompositionLocal<LogHub> = staticCompositionLocalOf { Logs.getLogger() }
