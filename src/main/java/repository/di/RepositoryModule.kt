/*
 * Lazily builds a single PlayerProfile cache, using ResultsSource and turning each ProfileKey into
 * a PlayerProfileQuery.
 */
package repository.di

import app.feed.FeedStore
import app.feed.RequestFactory
import app.fetch.SettingsStore
import app.graphql.PlayerProfileQuery
import app.summary.fetch.ResultsSource
import com.apollographql.apollo.api.Query
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import profile.PlayerProfile
import profile.ProfileKey
import repository2.Cache

class RepositoryModule(private val builder: FeedStore) : KoinComponent {
    @get:JvmName("repositoryCache") private val repository: Cache<PlayerProfile> by lazy { createRepository() }

    private fun createRepository(): Cache<PlayerProfile> {
        // SettingsStore is resolved inside lazy, on first getRepository call, so Koin must define
        // it by then.
        return builder.queryFlow(ResultsSource(get<SettingsStore>()), RequestFactory { toRepositoryKey(it as ProfileKey) })
    }

    /**
     * A key that is not a ProfileKey fails the cast above with ClassCastException.
     */
    private fun toRepositoryKey(key: ProfileKey): Query<*> {
        return PlayerProfileQuery(key.participantId, key.projectId)
    }

    fun getRepository() = repository
}
