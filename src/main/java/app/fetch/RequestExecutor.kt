/*
 * Runs the slot's processing of a response on the given context, which defaults to
 * Dispatchers.a().
 */
package app.fetch

import JE.Dispatchers
import JE.withContext
import app.article.ArticleSlot
import kotlin.coroutines.CoroutineContext

suspend fun executeRequest(
    response: HttpResponse,
    context: CoroutineContext = Dispatchers.a(),
    slot: ArticleSlot
): Any {
    return withContext(context) {
        slot.process(this, response)
    }
}
