package state2;

import flows.EventStreams;
import flows.MutableEventStream;

import buffers.BufferOverflow;

import coroutines.Continuation;

import app.coroutine.SuspendMarkers;

import kotlin.Unit;

public final class EventChannel implements MutableEventSource {

    /**
     * With DROP_OLDEST, a full buffer discards its oldest queued event to make room for a new one.
     */
    public final MutableEventStream channel = EventStreams.create$default(0, 16, BufferOverflow.DROP_OLDEST, 1, null);

    @Override
    public boolean offer(EventModel eventModel) {
        return getEvents().offer(eventModel);
    }

    @Override
    public Object send(EventModel eventModel, Continuation continuation) {
        Object result = getEvents().send(eventModel, continuation);
        // Passes the suspension marker back unchanged so the caller suspends; any other result
        // completes as Unit.
        return result == SuspendMarkers.suspended() ? result : Unit.INSTANCE;
    }

    @Override
    public MutableEventStream getEvents() {
        return this.channel;
    }
}
