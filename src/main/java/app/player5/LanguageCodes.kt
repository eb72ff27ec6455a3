/*
 * Converts between language strings and Locale objects, accepting ISO 639-2 bibliographic codes
 * such as "ger" as well as terminology codes. toLocale maps a bibliographic code to its
 * terminology form before resolving it, and caches what it finds. toLanguageCode takes
 * Locale.isO3Language and maps it back to the bibliographic form where one exists.
 */
package app.player5

import java.util.Locale

object LanguageCodes {
    private val localeCache: HashMap<String, Locale> = HashMap()
    private val bibliographicToTerminology: Map<String, String> = mapOf(
        "alb" to "sqi",
        "arm" to "hye",
        "baq" to "eus",
        "tib" to "bod",
        "bur" to "mya",
        "cze" to "ces",
        "chi" to "zho",
        "wel" to "cym",
        "ger" to "deu",
        "dut" to "nld",
        "gre" to "ell",
        "per" to "fas",
        "fre" to "fra",
        "geo" to "kat",
        "ice" to "isl",
        "mac" to "mkd",
        "mao" to "mri",
        "may" to "msa",
        "rum" to "ron",
        "slo" to "slk"
    )
    private val terminologyToBibliographic: Map<String, String> =
        bibliographicToTerminology.entries.associate { (key, value) -> value to key }

    fun normalizeLanguage(language: String?): String? {
        // Round-trip example: "fra" and "fre" both resolve to a French locale whose ISO3 code
        // "fra" is mapped back to "fre".
        return toLanguageCode(toLocale(language))
    }

    fun toLanguageCode(locale: Locale?): String? {
        if (locale == null) {
            return null
        }
        val language = locale.isO3Language
        return terminologyToBibliographic.getOrElse(language,  { language })
    }

    fun toLocale(language: String?): Locale? {
        // null and "?" both mean no language and return null without touching the cache.
        if (language == null || language == "?") {
            return null
        }
        if (localeCache.containsKey(language)) {
            return localeCache.get(language)
        }
        val config = bibliographicToTerminology.getOrElse(language) { language }
        // If the tag yields an empty language, every available locale is scanned for one whose
        // ISO3 code matches. Only a found locale is cached, so a miss is resolved again on every
        // call.
        val locale = Locale.forLanguageTag(config).takeIf { it.language.isNotEmpty() }
                ?: Locale.getAvailableLocales().asSequence().firstOrNull { it -> it.isO3Language == config }
        if (locale != null) {
            localeCache[language] = locale
        }
        return locale
    }
}
