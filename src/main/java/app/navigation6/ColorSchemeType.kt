package app.navigation6

import app.config.AppConfigHolder
import resources.Icon2
import settings.StringResources

/**
 * The colour schemes a user can pick for the app, listed in the picker by [sortOrder].
 */
enum class ColorSchemeType(val sortOrder: Int) {
    SYSTEM(0),
    LIGHT(1),
    DARK(2);

    /** Gives the icon shown for the scheme, read from the current UI config when asked. */
    fun iconProvider(): () -> Icon2 = { AppConfigHolder.instance.icons().colorScheme() }

    /** The scheme's label in the picker, from the configuration's strings. */
    fun labelProvider(strings: StringResources): Int = when (this) {
        SYSTEM -> strings.colorSchemeSystem()
        LIGHT -> strings.colorSchemeLight()
        DARK -> strings.colorSchemeDark()
    }
}
