/*
 * Builds a repository for whole-day sport feeds and forwards every load call to it. The create
 * factory wires a fetcher keyed by DaySport: it derives a URL from the sport id and the key's day
 * offset, fetches it, and parses the response headers and body into one match model through
 * MatchBuilder. The result gets an identity converter in both directions and a ten-minute timeout.
 * The private constructor means instances only come from create.
 */
package activedays

import app.builders.MatchBuilder
import feedurl.FeedUrlBuilder
import fetch.executeRequest
import app.activedays.ActiveDaysFetcher
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.minutes
import app.sport.model.EventListModel as LeagueData
import repository2.ActiveDaysDataFetcher
import repository2.ActiveDaysRequest
import repository2.FetchRequest
import repository2.MutableRepository
import repository2.ProxyRepositoryBuilder
import repository2.ReadResponse
import repository2.RepositoryConverter
import app.token.FeedParser
import app.token.MatchFeedParser

class CachingRepository private constructor(private val repository: MutableRepository) :
    MutableRepository {

    override fun load(request: ActiveDaysRequest): Flow<ReadResponse<Any>> {
        return repository.load(request)
    }

    override suspend fun loadWithContext(request: FetchRequest): Any {
        return repository.loadWithContext(request)
    }
    companion object{
        private val cacheTtl = 10.minutes
        fun create(
            urls: FeedUrlBuilder,
            dataFetcher: ActiveDaysFetcher,
            feedKeys: FeedKeyMapper
        ) = CachingRepository(
            ProxyRepositoryBuilder.createProxy(ActiveDaysDataFetcher.create { key : FeedKeyMapper.FeedKey.DaySport ->
                key.sportId
                    .let { sportId -> urls.dailyFeedUrl( sportId,feedKeys.dayDifference(key))
                    }
                    .let { dataFetcher.fetch(it)  }.executeRequest { _, response ->
                       val parser = FeedParser { consumer ->
                           MatchBuilder().apply {
                               val matchParser = MatchFeedParser( )
                               // Both parsers write into the same builder, header values first and
                               // then body elements, and build() runs only after both.
                               matchParser.headerParser( this@apply, response.headers())
                               matchParser.feedParser(this@apply,consumer)
                           }.build()
                       }
                        // The body must be a String, and its characters are fed to the parser one
                        // at a time through the string's iterator.
                        val result=  parser.parse( (response.readBody() as String).iterator())
                        result
                    }
            }).withConverter( RepositoryConverter<LeagueData,LeagueData>({ it },  { it }))
                .withTimeout(cacheTtl).build()
        )
    }


}
