/*
 * Keeps push subscriptions in step with three sets of followed entities: games, teams and players.
 * Each set is synced in its own coroutine under its own notification type. Each sync treats the
 * flow's first set as the baseline without subscribing it. After that, every collected set
 * subscribes the added entities, unsubscribes the removed ones and becomes the new baseline.
 */
package pushsubscription

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PushSubscriptionSync(
    private val myGamesFlow: Flow<Set<SportIdToEntityId>>,
    private val myTeamsFlow: Flow<Set<SportIdToEntityId>>,
    private val myPlayersFlow: Flow<Set<SportIdToEntityId>>,
) : LsidPnsSync {

    override fun sync(
        subscribeAll: suspend (List<Preference>) -> Unit,
        unsubscribeAll: suspend (List<Preference>) -> Unit,
        coroutineScope: CoroutineScope,
    ) {
        // sync returns right after launching the three collectors. They run until coroutineScope
        // is cancelled or their flows complete.
        coroutineScope.launch {
            syncEntities(
                NotificationEntityType.SPECIFIC,
                myGamesFlow,
                subscribeAll,
                unsubscribeAll,
            )
        }
        coroutineScope.launch {
            syncEntities(
                NotificationEntityType.TEMPLATE,
                myTeamsFlow,
                subscribeAll,
                unsubscribeAll,
            )
        }
        coroutineScope.launch {
            syncEntities(
                NotificationEntityType.PLAYER,
                myPlayersFlow,
                subscribeAll,
                unsubscribeAll,
            )
        }
    }

    private suspend fun syncEntities(
        type: NotificationEntityType,
        flow: Flow<Set<SportIdToEntityId>>,
        subscribeAll: suspend (List<Preference>) -> Unit,
        unsubscribeAll: suspend (List<Preference>) -> Unit,
    ) {
        // first() suspends until the flow emits, and it throws NoSuchElementException if the flow
        // completes empty. The collect below starts a new collection of the flow.
        var current = flow.first()
        // For example, with current {A, B} and new {B, C}, subscribeAll gets [C] and
        // unsubscribeAll gets [A].
        flow.collect { new ->
            val subscribedSet = current
            // Subscribe to newly added entities, then unsubscribe from removed ones
            (new - subscribedSet).toPreferences(type).also {
                println(it.toList())
                // Called even when the list is empty, such as when a set only lost entities.
                subscribeAll(it)
            }
            (subscribedSet - new).toPreferences(type).also {
                println(it.toList())
                unsubscribeAll(it)
            }

            // Stored after both calls, so the next set is compared against this one.
            current = new
        }
    }
}
