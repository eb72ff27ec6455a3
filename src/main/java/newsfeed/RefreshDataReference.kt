/*
 * Wraps a NewsListViewModel2 as an ArticleSlot, so a slot's load call is forwarded to that view
 * model's fetchNewsLists with the same refresh flag and network state manager.
 */
package newsfeed

import app.article.ArticleSlot
import app.netstate.NetworkStateManager
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshDataReference(
    receiver: NewsListViewModel2,
) : FunctionReferenceImpl(3, receiver, NewsListViewModel2::class.java, "refreshData", "refreshData(ZLeu/ralravik/multiplatform/core/ui/networkState/NetworkStateManager;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), ArticleSlot {
    override suspend fun load(refreshFlag: Boolean, networkStateManager: NetworkStateManager) {
        return (receiver as NewsListViewModel2).fetchNewsLists(refreshFlag, networkStateManager)
    }
}
