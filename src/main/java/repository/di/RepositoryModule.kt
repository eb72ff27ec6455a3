package repository.di

import app.feed.FeedStore
import app.feed.RequestFactory
import app.fetch.SettingsStore
import app.graphql.PlayerProfileQuery
import app.summary.fetch.ResultsSource
import graphql.GraphQLQuery
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import profile.ProfileKey
import repository2.Cache

/**
 * Wraps one cache built by FeedStore; each ProfileKey becomes a PlayerProfileQuery carrying its
 * participant and project ids.
 */
class RepositoryModule(private val builder: FeedStore) : KoinComponent {
    /**
     * Built on first access only, so SettingsStore is resolved from Koin then, not at
     * construction.
     */
    private val repository: Cache by lazy { createRepository() }

    private fun createRepository(): Cache {
        return builder.create(ResultsSource(get<SettingsStore>()), RequestFactory(::toRepositoryKey))
    }

    private fun toRepositoryKey(key: ProfileKey): GraphQLQuery {
        return PlayerProfileQuery(key.participantId, key.projectId)
    }

    fun getRepository() = repository
}
