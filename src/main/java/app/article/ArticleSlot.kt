package app.article

import app.netstate.NetworkStateManager

/**
 * Loads the articles of one news list, from the cache when useCache allows it, else from the
 * network under the screen's network state.
 */
fun interface ArticleSlot {
    suspend fun load(useCache: Boolean, networkStateManager: NetworkStateManager)
}
