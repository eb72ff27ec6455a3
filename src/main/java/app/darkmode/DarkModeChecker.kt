/*
 * Decides whether dark mode applies, using the stored setting when it is 1 or 2 and otherwise the
 * system night-mode flag.
 */
package app.darkmode

import android.content.Context
import android.content.res.Configuration
import app.settings.sort.Settings2
import app.viewmodel.Availability

class DarkModeChecker(
    private val context: Context,
    private val settings: Settings2
) : Availability {

    // An explicit setting wins; any other value follows the system.
    override fun isAvailable(): Boolean =
        when (settings.getInt(Settings2.SettingKey.DARK_MODE)) {
            1 -> false
            2 -> true
            else -> isSystemDarkMode()
        }

    /**
     * Only the night bits of uiMode are compared, so an undefined night mode reads as not dark.
     */
    private fun isSystemDarkMode(): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
