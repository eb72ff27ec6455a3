/*
 * Daemon thread that drains an unbounded queue of Envelopes. It writes each buffer's bytes from
 * position to limit to the socket stream and flushes. Every taken envelope's context goes to
 * MessageUtils.consume whether or not the write succeeds. On IOException, interrupt or shutdown
 * the loop ends, and the envelopes still queued go to MessageUtils.drain.
 */
package app.protocol;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class SocketWriter extends Thread {
    public final OutputStream output;
    public final BlockingQueue queue;
    /**
     * take blocks, so a shutdown while the queue is empty is noticed only when the next envelope
     * arrives or the thread is interrupted.
     */
    public volatile boolean running;

    public SocketWriter(Socket socket) throws IOException {
        super();
        this.queue = new LinkedBlockingQueue();
        this.running = true;
        this.setName("Writer-" + this.getId());
        this.setDaemon(true);
        this.output = socket.getOutputStream();
    }

    public final void shutdown() {
        this.running = false;
    }

    public final void enqueue(Envelope envelope) {
        // The queue is unbounded, so offer never blocks. LinkedBlockingQueue rejects a null
        // envelope with NullPointerException.
        this.queue.offer(envelope);
    }

    @Override
    public final void run() {
        while(this.running && !Thread.interrupted()) {
            Envelope envelope;
            try {
                envelope = (Envelope) this.queue.take();
            } catch (InterruptedException e) {
                break;
            }

            if(envelope != null) {
                try {
                    GrowableBuffer buffer = envelope.getBuffer();
                    // The caller must have flipped the buffer; only the range from position to
                    // limit is sent, and the position is not moved.
                    this.output.write(buffer.getArray(), buffer.getPosition(), buffer.getLimit() - buffer.getPosition());
                    this.output.flush();
                } catch (IOException e) {
                    break;
                } finally {
                    // Runs after a failed write as well, before the loop breaks.
                    MessageUtils.consume(envelope.getContext());
                }
            }
        }

        MessageUtils.drain(this.queue);
    }
}
