/*
 * Pairs an outgoing GrowableBuffer with an opaque context. SocketWriter writes the buffer's bytes
 * from position to limit, then passes the context to MessageUtils.consume.
 */
package app.protocol;

public final class Envelope {
    public final GrowableBuffer buffer;
    public final Object context;

    public Envelope(GrowableBuffer growableBuffer, Object context) {
        this.buffer = growableBuffer;
        this.context = context;
    }

    public final Object getContext() {
        return this.context;
    }

    public final GrowableBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final String toString() {
        return this.buffer.toString();
    }
}
