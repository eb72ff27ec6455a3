package eu.ralravik.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.article.model.NewsArticleModel
import app.article.model.NewsRelatedArticleModels
import app.refresh3.RefreshStateManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import kotlinx.coroutines.flow.MutableStateFlow
import news.articledetail.newsArticleDetail
import news.articledetail2.NewsArticleDetailViewStateFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ui.theme.LsTheme
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * YouTube clips in a news article. Once the app has started (Koin from App.setupApp), the
 * article's view state factory turns a YouTube embed of the article's text into an
 * EmbedsYouTubeComponentModel (the id from the link), and the article detail draws it in a
 * YouTube player view (the detail is drawn with the embed alone: the cover's test image is no drawable).
 */
@RunWith(RobolectricTestRunner::class)
class YouTubeEmbedTest {
    @Test
    fun aYouTubeEmbedInTheArticleIsDrawnInTheYouTubePlayer() {
        val factory = KoinPlatform.getKoin().get<NewsArticleDetailViewStateFactory> {
            parametersOf("a1", AnalyticsEvent.SettingsSection.ARTICLE_DETAIL)
        }
        val article = NewsArticleModel(
            id = "a1", title = "Title", entities = emptyList(), image = ImageSource.Local(0), videoCover = null,
            text = "[p]Intro[/p][embed social-type=\"youtube\" url=\"https://www.youtube.com/watch?v=abc123&t=5\"]clip[/embed]",
            imageDescription = "", imageCredit = "", perex = "Perex", published = 0L, updated = null,
            author = "Author", metaData = emptyList(), isCommercial = false, timestamp = 0L,
        )
        val state = factory.data(article to NewsRelatedArticleModels(emptyList(), 0L), RefreshStateManager.State)!!
        val embeds = state.components.filterIsInstance<EmbedsYouTubeComponentModel>()
        assertEquals(listOf(EmbedsYouTubeComponentModel("abc123")), embeds)

        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, _ -> null } as AnalyticsLogger
        // The placeholder shimmers until the (absent) YouTube player cues the video: frames run only as time passes.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LsTheme {
                newsArticleDetail(
                    state = state.copy(components = embeds), networkState = MutableStateFlow(false), loadingTrendingState = MutableStateFlow(false),
                    onRefresh = {}, openTopicsPage = {}, openTagsPage = { _, _ -> }, openInternalLink = {},
                    onTrendingStateReceived = {}, videoPlayerView = {}, embedWebViewPlayerView = {},
                    getAnnotatedStringRenderer = { part, _ -> androidx.compose.ui.text.AnnotatedString(part.pureText) },
                    analytics = analytics, legacyAdView = {},
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        fun View.players(): List<YouTubePlayerView> = when (this) {
            is YouTubePlayerView -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).players() }
            else -> emptyList()
        }
        assertTrue(activity.window.decorView.players().isNotEmpty())
    }
}
