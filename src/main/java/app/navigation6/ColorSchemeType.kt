package app.navigation6

import app.config.AppConfigHolder
import resources.Icon2

/**
 * The colour schemes a user can pick for the app, listed in the picker by [sortOrder].
 */
enum class ColorSchemeType(val sortOrder: Int) {
    SYSTEM(0),
    LIGHT(1),
    DARK(2);

    /** Gives the icon shown for the scheme, read from the current UI config when asked. */
    fun iconProvider(): () -> Icon2 = { AppConfigHolder.instance.icons().colorScheme() }
}
