package labels

import translations.PhpTranslations

/**
 * Collects the translation keys of a sport's names; build translates them. A later key replaces
 * an earlier one, so configs applied after others override their names.
 */
class NamesBuilder(private val translations: PhpTranslations) {
    private var sportKey: String? = null
    private var menuKey: String? = null

    fun sport(key: String): NamesBuilder = apply { sportKey = key }

    fun menu(key: String): NamesBuilder = apply { menuKey = key }

    fun build(): SportNames = SportNames(
        sport = sportKey?.let(translations::translate),
        menu = menuKey?.let(translations::translate),
    )
}
