/*
 * Tests TrendingNewsMapper with StringResources and Config built as reflection proxies.
 * StringResources returns ids 1 and 2 for the header and badge keys, and getString resolves those
 * ids to text, so the expected models show which key produced which string. An empty article list
 * maps to EmptyModel. Otherwise a single Data block holds the header and one row per article, with
 * a badge only on commercial articles.
 */
package newsfeed

import app.article.model.ArticleHeaderModel
import app.badges2.NewsMetaBadgeProvider
import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleTrendingComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.Config
import settings.StringResources
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TrendingNewsMapperTest {

    /**
     * Any method other than these three throws, so the test fails if the mapper or the badge
     * provider asks for another string.
     */
    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StringResources::class.java)) { _, method, args ->
        when (method.name) {
            "headerKey" -> 1
            "newsContentBadgeText" -> 2
            "getString" -> mapOf(1 to "Trending news", 2 to "Sponsored")[args[0]]
            else -> error(method.name)
        }
    } as StringResources

    /**
     * Config only hands out the strings proxy, which the mapper and the badge provider both use.
     */
    private val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Config::class.java)) { _, method, _ ->
        check(method.name == "getStringResources"); strings
    } as Config

    private val mapper = TrendingNewsMapper(config, NewsMetaBadgeProvider(config))

    /**
     * The title is derived from the id, so each expected row can be written from its id alone.
     */
    private fun article(id: String, commercial: Boolean) =
        ArticleHeaderModel(id, "title $id", 0, null, ImageSource.Local(0), commercial, 0)

    @Test
    fun noArticlesGiveTheEmptyBlock() {
        // The empty case still yields one component, EmptyModel, rather than an empty list.
        assertEquals(listOf(NewsTrendingComponentModel.EmptyModel), mapper.map(emptyList()).components)
    }

    @Test
    fun articlesBecomeRowsUnderTheHeaderAndOnlyPaidOnesGetTheBadge() {
        // single() fails if a non-empty input produces more than one block.
        val block = mapper.map(listOf(article("a", false), article("b", true))).components.single()
        // Row a has no badge. Row b, marked commercial, gets the Sponsored CONTENT badge, and both
        // rows keep the article's image.
        assertEquals(
            NewsTrendingComponentModel.Data(
                HeadersListNewsDefaultComponentModel("Trending news"),
                listOf(
                    NewsArticleTrendingComponentModel("a", "title a", ImageSource.Local(0), null),
                    NewsArticleTrendingComponentModel("b", "title b", ImageSource.Local(0),
                        BadgesNewsMetaComponentModel("Sponsored", BadgesNewsMetaComponentModel.Kind.CONTENT)),
                ),
            ),
            block,
        )
    }
}
