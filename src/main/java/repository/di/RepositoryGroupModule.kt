/*
 * Provides four player profile caches that FeedStore.queryFlow builds lazily. Each cache pairs a
 * resolver with a RequestFactory that casts the incoming key to PlayerProfileKey and builds one
 * GraphQL query from it. Only the first query omits the page; the matches, career and transfers
 * queries also pass key.page. Each cache is created on first access and reused afterwards.
 */
package repository.di

import app.feed.FeedStore
import app.feed.RequestFactory
import app.graphql.PlayerProfileCareerQuery
import app.graphql.AldaTixQuery
import app.graphql.PlayerProfileMatchesQuery
import app.graphql.PlayerProfileTransfersQuery
import app.lookup.DocumentMapper
import app.lookup.ParticipantResolver
import app.lookup.QueryResolver
import app.lookup.SymbolResolver
import com.apollographql.apollo.api.Query
import org.koin.core.component.KoinComponent
import playerprofile.PlayerProfileKey
import repository2.Cache

class RepositoryGroupModule(private val builder: FeedStore) : KoinComponent {
    /**
     * The JvmName keeps the generated getter from clashing on the JVM with the explicit
     * getFirstRepository function below. The other three properties use the same pattern.
     */
    @get:JvmName("firstRepositoryCache") val firstRepository: Cache<*> by lazy { createFirstRepository() }

    @get:JvmName("secondRepositoryCache") val secondRepository: Cache<*> by lazy { createSecondRepository() }

    @get:JvmName("thirdRepositoryCache") val thirdRepository: Cache<*> by lazy { createThirdRepository() }

    @get:JvmName("fourthRepositoryCache") val fourthRepository: Cache<*> by lazy { createFourthRepository() }

    private fun createFirstRepository(): Cache<*> {
        // If the key is not a PlayerProfileKey, the cast throws ClassCastException when a request
        // is built. The other three factories cast the same way.
        return builder.queryFlow(QueryResolver(), RequestFactory { toFirstRepositoryKey(it as PlayerProfileKey) })
    }

    private fun toFirstRepositoryKey(key: PlayerProfileKey): Query<*> {
        // Only participant and project are passed, so different pages of the same player map to an
        // identical query.
        return AldaTixQuery(key.participantId, key.projectId)
    }

    private fun createSecondRepository(): Cache<*> {
        return builder.queryFlow(ParticipantResolver(), RequestFactory { toSecondRepositoryKey(it as PlayerProfileKey) })
    }

    private fun toSecondRepositoryKey(key: PlayerProfileKey): Query<*> {
        return PlayerProfileMatchesQuery(key.participantId, key.projectId, key.page)
    }

    private fun createThirdRepository(): Cache<*> {
        return builder.queryFlow(DocumentMapper(), RequestFactory { toThirdRepositoryKey(it as PlayerProfileKey) })
    }

    private fun toThirdRepositoryKey(key: PlayerProfileKey): Query<*> {
        return PlayerProfileCareerQuery(key.participantId, key.projectId, key.page)
    }

    private fun createFourthRepository(): Cache<*> {
        return builder.queryFlow(SymbolResolver(), RequestFactory { toFourthRepositoryKey(it as PlayerProfileKey) })
    }

    private fun toFourthRepositoryKey(key: PlayerProfileKey): Query<*> {
        return PlayerProfileTransfersQuery(key.participantId, key.projectId, key.page)
    }

    /**
     * Returns the same lazily built instance as the property, so it triggers creation on first
     * call.
     */
    fun getFirstRepository() = firstRepository

    fun getSecondRepository() = secondRepository

    fun getThirdRepository() = thirdRepository

    fun getFourthRepository() = fourthRepository
}
