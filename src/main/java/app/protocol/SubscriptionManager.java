/*
 * Client entry point that starts the connection machinery on connect once a listener is set. The
 * constructor prepares the shared connection state, a ConnectionConfig built from the encoded
 * client type and version text, a logger and a session factory. Under the lock, connect builds the
 * cluster member list, the listener notifier thread, the timers, the session connection, the
 * dispatcher and the event loop, wires them together and posts a CONNECT command with the closure.
 * A second connect while connected throws UnsupportedOperationException.
 */
package app.protocol;

import java.util.Arrays;

public class SubscriptionManager extends AbstractClient {

    public static final byte[] desktopTypeBytes = PayloadEncoder.getInstance().encodeVarInt(MessageFields.ClientType.DESKTOP.getCode());
    /**
     * The version text ends with the running JRE's java.version and is escaped by the payload
     * encoder.
     */
    public static final byte[] versionBytes = PayloadEncoder.getInstance().escape(("MigratoryDataClient/v5.0 JRE/" + System.getProperty("java.version")).getBytes());
    public final ContextProvider sessionFactory;
    public final ConnectionState state;
    public Listener listener;


    public SubscriptionManager() {
        this.state = new ConnectionState();
        this.security = new ConnectionConfig(desktopTypeBytes, versionBytes, false);
        this.logger = JulLogger.getLogger(security.getClientId(), SubscriptionManager.class);
        this.sessionFactory = new DefaultSessionFactory(security);
    }

    public final void connect(final String[] serverAddresses, final Object closure) {
        lock.lock();
        try {
            if (serverAddresses == null)
                throw new NullPointerException("parameter is null");
            if (serverAddresses.length == 0)
                throw new IllegalArgumentException("the list of servers is empty");

            if (logger.isDebugEnabled())
                logger.debug("Connecting to " + Arrays.toString(serverAddresses));

            // connected is set before any part is built, so a later connect while it is set throws
            // instead of starting a second set of threads.
            if (!connected) {
                connected = true;
                servers = serverAddresses;
                // With debug set in the configuration, members listed without a port default to
                // 443 instead of 80.
                final ClusterSource serveurAddresses = new ClusterSource(serverAddresses, this.security.isDebug());
                final TopicSubscriptions destinations = new TopicSubscriptions(listeners);

                // The notifier takes the listener current at this moment, which is why setListener
                // is refused once connected.
                this.receiver = new ListenerNotifier(listener, config, destinations);
                ((Thread) this.receiver).start();

                final ConnectionMonitor timers = new DefaultConnectionTimers(this.security, this.state);
                this.processor = new SessionConnection(this.receiver, timers, this.sessionFactory, serveurAddresses, this.security, this.state);
                final OperationDispatcher dispatcher = new OperationDispatcher(this.processor, timers);
                this.eventLoop = new EventLoop(dispatcher, JulLogger.getLogger(this.security.getClientId(), OperationDispatcher.class), this.state);
                // The sink must be set before the event loop starts and CONNECT is posted, since
                // timers and their tasks send commands through processor.getMessageSink().
                this.processor.setMessageSink(this.eventLoop);
                ((Thread) this.eventLoop).start();
                this.eventLoop.send(new Command(Command.CommandType.CONNECT, closure));
            } else {
                throw new UnsupportedOperationException("client already running, use dispose() first");
            }
        } finally {
            lock.unlock();
        }

    }

    public final void setListener(final Listener listener) {
        lock.lock();
        try {
            if (connected)
                throw new UnsupportedOperationException("use dispose() first");
            if (listener == null)
                throw new NullPointerException("argument is null");
            this.listener = listener;
        } finally {
            lock.unlock();
        }
    }

}
