package theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies the stored dark-mode setting to the whole app. The setting holds an AppCompatDelegate
 * night mode (MODE_NIGHT_NO, MODE_NIGHT_YES, MODE_NIGHT_FOLLOW_SYSTEM ...).
 */
object NightMode {
    @JvmStatic
    fun apply(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
