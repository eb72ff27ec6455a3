/*
 * Checks that StaticLanguageRepository keeps only the language ids it knows, dropping 999 here,
 * and orders them by title with Čeština before Deutsch. It also checks that a parent project id
 * with no language throws IllegalStateException.
 */
package app.language

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StaticLanguageRepositoryTest {

    private val repository = StaticLanguageRepository()

    @Test
    fun allowedLanguagesSortByTitleWithAccentsBesideTheirBaseLetter() {
        val titles = repository.filterLanguages(listOf("603", "601", "604", "602", "999")).map { it.languageTitle }

        assertEquals(listOf("Čeština", "Deutsch", "English (International)", "Polski"), titles)
    }

    @Test(expected = IllegalStateException::class)
    fun anUnknownParentProjectHasNoLanguage() {
        repository.getLanguageForParentProjectId(1)
    }
}
