package app.feed

import app.datastream.UpdateData.ResyncData
import repository2.Cache
import repository2.MutableRepository

/**
 * Builds the repositories of the graphql feeds: for each key, queryBuilder makes the query that is
 * fetched, and the mapper turns the answer into the model handed out.
 */
interface FeedStore {
    /** A cache of the mapped query bodies. */
    fun <Input, Model> queryFlow(
        mapper: BodyMapper<Input, Model>,
        queryBuilder: RequestFactory,
    ): Cache<Model>

    /** A repository of the mapped answers, read through requests and written to. */
    fun <Model, DataKey, Response> queryOnce(
        mapper: QueryKey<Model, DataKey, Response>,
        queryBuilder: RequestFactory,
    ): MutableRepository

    /**
     * A cache of the update feed keyed by data key, eTag and sign: each read holds the mapped
     * answer (or that nothing changed, or that a refresh is needed) with the update headers and
     * the resync map getResyncDataMap gives for it.
     */
    fun <Input, Response> fetchFeed(
        queryBuilder: RequestFactory,
        mapper: BodyMapper<Input, Response>,
        isExploreTab: Boolean,
        getResyncDataMap: (Response) -> Map<String, ResyncData>,
    ): Cache<Any>
}
