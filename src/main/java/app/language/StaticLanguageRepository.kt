/*
 * Serves a fixed in-memory catalogue of app languages, each tied to a parent project id and a flag
 * id. Callers either ask for the subset whose ids appear in an allowed list, which comes back
 * ordered by normalized title, or look up one language by its id, which throws when the id is
 * absent. Both paths read the same read-only list, built once per repository instance when the
 * property initializer runs. Nothing changes it afterwards, so repeated calls with the same input
 * give the same result.
 */
package app.language

import app.text2.TextNormalizer.decompose
import java.util.Comparator

/**
 * Implements LanguageRepository over the hard-coded languages list. Parent project ids in that
 * list are distinct but not contiguous; for example, 606 and 612 are absent. Flag ids repeat, so a
 * flag id cannot identify a language. Flag 8 serves both the international English and
 * international Russian entries, and flag 93 is shared by six entries, English (India) among them.
 */
internal class StaticLanguageRepository : LanguageRepository {

    /**
     * A complete list of all available languages in the app.
     */
    internal val languages: List<AppLanguage> =
        listOf(
            AppLanguage(
                parentProjectId = 601,
                flagId = 62,
                languageTitle = "Čeština"
            ),
            AppLanguage(
                parentProjectId = 602,
                flagId = 8,
                languageTitle = "English (International)"
            ),
            AppLanguage(
                parentProjectId = 603,
                flagId = 154,
                languageTitle = "Polski"
            ),
            AppLanguage(
                parentProjectId = 604,
                flagId = 81,
                languageTitle = "Deutsch"
            ),
            AppLanguage(
                parentProjectId = 605,
                flagId = 197,
                languageTitle = "English (United Kingdom)"
            ),
            AppLanguage(
                parentProjectId = 607,
                flagId = 171,
                languageTitle = "Slovenčina"
            ),
            AppLanguage(
                parentProjectId = 608,
                flagId = 63,
                languageTitle = "Dansk"
            ),
            AppLanguage(
                parentProjectId = 609,
                flagId = 157,
                languageTitle = "Română"
            ),
            AppLanguage(
                parentProjectId = 610,
                flagId = 191,
                languageTitle = "Türkçe"
            ),
            AppLanguage(
                parentProjectId = 611,
                flagId = 83,
                languageTitle = "Ελληνικά"
            ),
            AppLanguage(
                parentProjectId = 613,
                flagId = 176,
                languageTitle = "Español"
            ),
            AppLanguage(
                parentProjectId = 614,
                flagId = 59,
                languageTitle = "Hrvatski"
            ),
            AppLanguage(
                parentProjectId = 615,
                flagId = 91,
                languageTitle = "Magyar"
            ),
            AppLanguage(
                parentProjectId = 616,
                flagId = 77,
                languageTitle = "Français"
            ),
            AppLanguage(
                parentProjectId = 618,
                flagId = 76,
                languageTitle = "Suomi"
            ),
            AppLanguage(
                parentProjectId = 620,
                flagId = 155,
                languageTitle = "Português"
            ),
            AppLanguage(
                parentProjectId = 621,
                flagId = 139,
                languageTitle = "Nederlands"
            ),
            AppLanguage(
                parentProjectId = 622,
                flagId = 24,
                languageTitle = "English (Australia)"
            ),
            AppLanguage(
                parentProjectId = 623,
                flagId = 181,
                languageTitle = "Svenska"
            ),
            AppLanguage(
                parentProjectId = 625,
                flagId = 196,
                languageTitle = "English (UAE)"
            ),
            AppLanguage(
                parentProjectId = 626,
                flagId = 93,
                languageTitle = "English (India)"
            ),
            AppLanguage(
                parentProjectId = 628,
                flagId = 25,
                languageTitle = "Deutsch (Österreich)"
            ),
            AppLanguage(
                parentProjectId = 632,
                flagId = 39,
                languageTitle = "Português (Brazil)"
            ),
            AppLanguage(
                parentProjectId = 636,
                flagId = 41,
                languageTitle = "Български"
            ),
            AppLanguage(
                parentProjectId = 639,
                flagId = 172,
                languageTitle = "Slovenščina"
            ),
            AppLanguage(
                parentProjectId = 640,
                flagId = 106,
                languageTitle = "한국어"
            ),
            AppLanguage(
                parentProjectId = 641,
                flagId = 195,
                languageTitle = "Українська"
            ),
            AppLanguage(
                parentProjectId = 642,
                flagId = 121,
                languageTitle = "Melayu"
            ),
            AppLanguage(
                parentProjectId = 643,
                flagId = 228,
                languageTitle = "Indonesia"
            ),
            AppLanguage(
                parentProjectId = 654,
                flagId = 98,
                languageTitle = "Italiano"
            ),
            AppLanguage(
                parentProjectId = 656,
                flagId = 100,
                languageTitle = "日本語"
            ),
            AppLanguage(
                parentProjectId = 657,
                flagId = 47,
                languageTitle = "English (Canada)"
            ),
            AppLanguage(
                parentProjectId = 658,
                flagId = 206,
                languageTitle = "Tiếng Việt"
            ),
            AppLanguage(
                parentProjectId = 660,
                flagId = 496,
                languageTitle = "Català"
            ),
            AppLanguage(
                parentProjectId = 661,
                flagId = 80,
                languageTitle = "ქართული"
            ),
            AppLanguage(
                parentProjectId = 662,
                flagId = 103,
                languageTitle = "English (Kenya)"
            ),
            AppLanguage(
                parentProjectId = 663,
                flagId = 143,
                languageTitle = "English (Nigeria)"
            ),
            AppLanguage(
                parentProjectId = 664,
                flagId = 175,
                languageTitle = "English (South Africa)"
            ),
            AppLanguage(
                parentProjectId = 669,
                flagId = 8,
                languageTitle = "Русский (Международный)"
            ),
            AppLanguage(
                parentProjectId = 671,
                flagId = 128,
                languageTitle = "Español (México)"
            ),
            AppLanguage(
                parentProjectId = 672,
                flagId = 53,
                languageTitle = "Español (Colombia)"
            ),
            AppLanguage(
                parentProjectId = 673,
                flagId = 152,
                languageTitle = "Español (Perú)"
            ),
            AppLanguage(
                parentProjectId = 674,
                flagId = 22,
                languageTitle = "Español (Argentina)"
            ),
            AppLanguage(
                parentProjectId = 675,
                flagId = 205,
                languageTitle = "Español (Venezuela)"
            ),
            AppLanguage(
                parentProjectId = 676,
                flagId = 51,
                languageTitle = "Español (Chile)"
            ),
            AppLanguage(
                parentProjectId = 678,
                flagId = 82,
                languageTitle = "English (Ghana)"
            ),
            AppLanguage(
                parentProjectId = 679,
                flagId = 186,
                languageTitle = "ไทย"
            ),
            AppLanguage(
                parentProjectId = 692,
                flagId = 153,
                languageTitle = "Filipino (Tagalog)"
            ),
            AppLanguage(
                parentProjectId = 693,
                flagId = 102,
                languageTitle = "Қазақ"
            ),
            AppLanguage(
                parentProjectId = 694,
                flagId = 93,
                languageTitle = "हिंदी"
            ),
            AppLanguage(
                parentProjectId = 695,
                flagId = 93,
                languageTitle = "বাংলা"
            ),
            AppLanguage(
                parentProjectId = 696,
                flagId = 93,
                languageTitle = "தமிழ்"
            ),
            AppLanguage(
                parentProjectId = 697,
                flagId = 93,
                languageTitle = "ಕನ್ನಡ"
            ),
            AppLanguage(
                parentProjectId = 698,
                flagId = 93,
                languageTitle = "తెలుగు"
            ),
            AppLanguage(
                parentProjectId = 699,
                flagId = 200,
                languageTitle = "English (United States)"
            ),
        )

    /**
     * Keeps each language whose parentProjectId, turned into its decimal string, exactly equals
     * one of allowedProjectIds, so "601" matches Čeština but " 601" or "0601" does not. Iteration
     * runs over languages, so duplicate or unknown ids in the allowed list add nothing, and an
     * empty allowed list yields an empty result. The order of allowedProjectIds is ignored. For
     * ["603", "601", "999"] the result holds Polski and Čeština ordered by
     * LanguageTitleComparator, and 999 is dropped. sortedWith is stable, so titles that compare
     * equal keep catalogue order.
     */
    override fun filterLanguages(allowedProjectIds: List<String>): List<AppLanguage> =
        languages.filter { language ->
            allowedProjectIds.contains(language.parentProjectId.toString())
        }.sortedWith(LanguageTitleComparator())

    /**
     * Returns the first language whose parentProjectId equals the argument; since ids in the
     * catalogue are distinct, at most one can match. For 602 this is English (International). An
     * id outside the catalogue, such as 606, throws IllegalStateException with the id in its
     * message. Callers must pass an id known to exist, such as one taken from a filterLanguages
     * result, or catch the exception.
     */
    override fun getLanguageForParentProjectId(
        parentProjectId: Int,
    ): AppLanguage = languages.firstOrNull { it.parentProjectId == parentProjectId }
        ?: throw IllegalStateException(
            "There is no language for this parent project id: $parentProjectId",
        )

    /**
     * Orders languages by the value decompose returns for their titles rather than by the raw
     * titles. It holds no state, so creating a fresh instance for each filterLanguages call
     * changes nothing, and it can be reused for any list of AppLanguage.
     */
    class LanguageTitleComparator : Comparator<AppLanguage> {
        // Returns a negative number, zero or a positive number as the first language sorts before,
        // with or after the second. Zero comes back when the normalized titles compare equal, and
        // the stable sort in filterLanguages then leaves that pair in catalogue order.
        override fun compare(language1: AppLanguage, language2: AppLanguage): Int {
            // Both titles are normalized again on every comparison, so sorting n languages calls
            // decompose about 2·n·log n times rather than once per title.
            val title1Normalized = decompose(language1.languageTitle)
            val title2Normalized = decompose(language2.languageTitle)
            // compareValues applies the natural ordering of the normalized values, so the final
            // order depends only on what decompose produces and never on flag or project ids.
            return compareValues(title1Normalized, title2Normalized)
        }
    }
}
