/*
 * A developer screen that shows a Compose test page for news articles, given the injected language
 * repository and the configured news language id. Choosing an article builds a URL on the
 * configured host, opens it through the navigator with APP as the source, and finishes the
 * activity. Closing only finishes the activity.
 */
package eu.ralravik.developer.options.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import app.config.AppConfig
import app.developer.NewsTestArticleActivityBase
import app.developer.ShowFsNewsArticleTestPage
import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import app.navigation6.Navigator
import javax.inject.Inject
import app.language.LanguageRepository
import ui.theme.LsTheme as AppTheme

class FsNewsTestArticleActivity : NewsTestArticleActivityBase() {
    @Inject
    lateinit var appLanguages: LanguageRepository

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val newsLanguage = config.news.languageId
                ShowFsNewsArticleTestPage(
                    appLanguages,
                    newsLanguage,
                    {
                        openArticle(id = it)
                    },
                    {
                        closeScreen()
                    }
                )
            }
        }
    }

    private fun openArticle(id: String) {
        val host = config.network.urls.host
        val pathAndParams = "r/?t=5&id"
        val urlId = id
        val url = "https://$host/$pathAndParams=$urlId"
        navigator.navigateWithSource(
            NavigationPage.GoToUrl(url),
            NavigationSource.APP
        )

        // The activity finishes after navigating, so going back does not return to this test page.
        finish()
    }

    private fun closeScreen() {
        finish()
    }
}
