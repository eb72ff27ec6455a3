/*
 * Backs a mutable event source with a shared flow that replays nothing to new collectors and
 * buffers up to 16 events. When the buffer is full, the oldest event is dropped instead of
 * blocking the sender. offer emits without suspending and send emits from a coroutine.
 */
package state2;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

public final class EventChannel implements MutableEventSource {

    public final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public boolean offer(EventModel eventModel) {
        return getEvents().tryEmit(eventModel);
    }

    @Override
    public Object send(EventModel eventModel, Continuation continuation) {
        Object result = getEvents().emit(eventModel, continuation);
        // Passes the suspension marker through so the caller suspends; any emit that completes at
        // once is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public MutableSharedFlow getEvents() {
        return this.channel;
    }
}
