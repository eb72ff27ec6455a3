package formatting

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats a number given as text in the locale of a language tag (the config's i18n number tag),
 * for example "1.5" with "de-DE" gives "1,5".
 */
class ValueFormatter {
    fun format(localeTag: String, value: String): String =
        NumberFormat.getInstance(Locale.forLanguageTag(localeTag)).format(value.toDouble())
}
