package app.flow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

/**
 * Starts a coroutine in [scope] that runs [block] over the messages sent to the returned channel;
 * [capacity] 0 makes each send wait until the block takes the message. The channel closes when
 * the block ends.
 */
@OptIn(ObsoleteCoroutinesApi::class)
fun <E> launchActor(
    scope: CoroutineScope,
    capacity: Int,
    block: suspend CoroutineScope.(ReceiveChannel<E>) -> Unit,
): SendChannel<E> = scope.actor(capacity = capacity) { block(channel) }
