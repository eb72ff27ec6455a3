/*
 * Chooses which NewsSource supplies the news list key, based on the NewsListType stored under
 * "newsListType" in saved state.
 */
package app.news.saved

import app.league.detail.SelvaNorKey
import league.detail.SelvaNorHeaderModel
import newsfeed.NewsListType
import store.DataSource
import store.StoreRequest
import viewstate.SaveStateWrapper

internal class NewsSourceFactory(
    private val selvaNorHeaderStream: DataSource<SelvaNorKey, SelvaNorHeaderModel>
) {
    fun createSource(saveStateWrapper: SaveStateWrapper): NewsSource{
        // The when is used as an expression with no else branch, so every list type must be
        // matched here.
        return when (saveStateWrapper.get<NewsListType>("newsListType")) {
            NewsListType.NewsHomePage -> NewsHomeSource()
            // Only this branch needs the header stream; the other sources build their key without
            // loading data.
            NewsListType.ScoresSelvaNor -> SelvaNorHeaderSource(saveStateWrapper, selvaNorHeaderStream)
            // These four list types share one source, which reads the entity id and type from the
            // same saved state.
            NewsListType.NewsEntityPage, NewsListType.NewsTopicPage, NewsListType.ScoresMatchList, NewsListType.ScoresEventDetail -> NewsEntitySource(saveStateWrapper)
        }
    }
}
