/*
 * Daemon thread that reads socket input in chunks of up to 32768 bytes. It appends each chunk to
 * one GrowableBuffer, flips it, and hands it to SessionConnection.handleMessages with a fresh
 * ClientContext. Bytes the handler leaves unread are compacted to the front so that a partial
 * frame joins the next chunk; a fully read buffer is cleared. The loop ends on shutdown,
 * interrupt, IOException or end of stream, after which onReaderDisconnect is called once with the
 * reader's name.
 */
package app.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public final class SocketReader extends Thread {
    public final InputStream input;
    public final SessionConnection handler;
    public final ContextProvider contextProvider;
    public final String name;
    public final GrowableBuffer buffer;
    /**
     * Volatile so that shutdown from another thread is seen. A blocked read is not woken by it, so
     * the flag is checked only between reads.
     */
    public volatile boolean running;

    public SocketReader(Socket socket, SessionConnection sessionConnection, ContextProvider contextProvider, String name) throws IOException {
        super();
        this.buffer = new GrowableBuffer(0x8000);
        this.running = true;
        this.setName("Reader-" + this.getId());
        this.setDaemon(true);

        this.input = socket.getInputStream();
        this.handler = sessionConnection;
        this.contextProvider = contextProvider;
        this.name = name;
    }

    public final void shutdown() {
        this.running = false;
    }

    @Override
    public final void run() {
        byte[] bytes = new byte[0x8000];

        while(this.running && !Thread.interrupted()) {
            int bytesRead;
            try {
                bytesRead = this.input.read(bytes);
            } catch (IOException e) {
                break;
            }

            if(bytesRead == -1) { break; }

            ClientContext clientContext = this.contextProvider.createSession();

            // Copies bytesRead bytes from index 0. The buffer is in write mode here because the
            // previous pass ended with clear2 or compact.
            this.buffer.putRange(bytes, 0, bytesRead);
            this.buffer.flip2();

            // The handler moves the position past the bytes it consumes, and that position decides
            // what is kept below.
            this.handler.handleMessages(this.buffer, this, clientContext);

            // keep unread bytes for the next read, otherwise start over
            if(this.buffer.getPosition() < 0 || this.buffer.getPosition() >= this.buffer.getLimit()) {
                this.buffer.clear2();
            } else {
                this.buffer.compact();
            }
        }

        // Reached on every way out of the loop, so the disconnect is reported exactly once per
        // run.
        ClientContext clientContext = this.contextProvider.createSession();

        this.handler.onReaderDisconnect(this.name, clientContext, "read_thread");
    }
}
