package pushsubscription

import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps push subscriptions in step with the user's favourites: entities that appear are handed
 * to [sync]'s subscribeAll, entities that go away to its unsubscribeAll, with the work running in
 * the given scope.
 */
interface LsidPnsSync {
    fun sync(
        subscribeAll: suspend (List<Preference>) -> Unit,
        unsubscribeAll: suspend (List<Preference>) -> Unit,
        coroutineScope: CoroutineScope,
    )
}
