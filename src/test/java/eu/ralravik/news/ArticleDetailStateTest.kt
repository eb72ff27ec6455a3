package eu.ralravik.news

import app.analytics2.AnalyticsEvent
import app.article.model.NewsArticleModel
import app.article.model.NewsRelatedArticleModels
import app.refresh3.RefreshStateManager
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import news.articledetail2.NavigationBarViewStateFactory
import news.articledetail2.NewsArticleDetailViewStateFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

/**
 * The news article detail. Once the app has started (Koin from App.setupApp), the article's
 * view model finds its view state factory in Koin with the article id and section, as
 * NewsArticleDetailViewModel asks for it, and the factory turns a loaded article into the detail's
 * components (its video cover first, then the headline) and its share link.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailStateTest {
    @Test
    fun loadedArticleBecomesTheDetailState() {
        val koin = KoinPlatform.getKoin()
        val factory = koin.get<NewsArticleDetailViewStateFactory> {
            parametersOf("a1", AnalyticsEvent.SettingsSection.ARTICLE_DETAIL)
        }
        assertNotNull(koin.get<NavigationBarViewStateFactory>())

        val article = NewsArticleModel(
            id = "a1", title = "Title", text = "Body", entities = emptyList(),
            image = ImageSource.Local(0), videoCover = NewsArticleModel.VideoCover("v1", "Alt", "Credit"),
            imageDescription = "", imageCredit = "", perex = "Perex", published = 0L, updated = null,
            author = "Author", metaData = emptyList(), isCommercial = false, timestamp = 0L,
        )
        val state = factory.data(article to NewsRelatedArticleModels(emptyList(), 0L), RefreshStateManager.State)!!

        val cover = state.components[0] as VideoLoadingComponentModel
        assertEquals("v1", cover.videoId)
        assertEquals("Alt", cover.mediaMetaData.description)
        assertEquals("Title", (state.components[1] as NewsHeadlineComponentModel).title)
        val url = state.articleShareInfo.url
        assertTrue(url, url.contains("t=7&id=a1") && url.endsWith("&utm_source=android&utm_medium=share_news"))
    }
}
