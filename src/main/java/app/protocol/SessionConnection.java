/*
 * Runs one client session against a cluster node and tracks its subscriptions and sequence state.
 * connect opens the socket, starts a SocketWriter and SocketReader, and schedules keep-alives
 * through the ConnectionMonitor. Incoming buffers go through handleMessages, which turns server
 * messages into Commands on the messageSink. OperationHandler then acts on them: a SUBSCRIBE reply
 * supplies lastSequence and moves the state to RECONNECTING, and PUBLISH payloads reach the
 * ClusterListener. Every outgoing frame is built the same way: messageFactory.parse, a codec
 * write, messageFactory.write, then an Envelope handed to sendMessage. connectionState moves
 * through IDLE, CONNECTING, CONNECTED and RECONNECTING.
 */
package app.protocol;

import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SessionConnection {
	/**
	 * Static and shared by every instance, so a constructor that picks the WebSocket codec
	 * switches it for all connections in the JVM.
	 */
	public static FrameCodec messageFactory = HttpPostCodec.getInstance();
	public static final MessageWriter codec = MessageWriter.getInstance();
	public final PushLog logger;
	public final ConnectionConfig config;
	public ClusterListener listener;
	public final ConnectionMonitor connectionMonitor;
	public final ContextProvider taskExecutor;

	public ClusterSource clusterSource;
	public final ConnectionState connectionState;

	/**
	 * Counts onDisconnect calls made while the server is not active. It is compared with
	 * config.getVersion() to decide when to report the server down, and resetCounters clears it.
	 */
	public int missedPings = 0;

	public Socket socket;

	public SocketWriter socketWriter;

	public SocketReader socketReader;

	/**
	 * Replaced with a fresh UUID on each connect. Reader disconnects that carry an older id are
	 * ignored by onReaderDisconnect.
	 */
	public String sessionId = null;
	/**
	 * Set by reconnect. When true, connect resends every stored subscription at once and goes
	 * straight to CONNECTED instead of CONNECTING.
	 */
	public boolean resumePending;

	public int sequence = 0;
	/**
	 * Stays -1 until a SUBSCRIBE reply supplies a value, and resetState puts it back. While it is
	 * -1, publish refuses to send.
	 */
	public int lastSequence = -1;
	public boolean guaranteedDelivery = false;
	public boolean publishSample = false;

	public boolean serverActive = false;

	public EventQueue messageSink;

	/**
	 * Only the first subscribe entry after a reset carries the protocol, prefix, suffix, verified
	 * flag and endpoint from the config.
	 */
	public boolean firstSubscribe = true;

	public final Command.SubscriptionTable subscriptions = new Command.SubscriptionTable();

	public boolean disconnectNotified = false;

	public OperationHandler operationHandler;

	public int state = SessionState.RUNNING;

	public int protocolVersion;

	public SessionConnection(ClusterListener listener, ConnectionMonitor connectionMonitor, ContextProvider taskExecutor,
			ClusterSource clusterSource, ConnectionConfig config, ConnectionState connectionState) {
		logger = JulLogger.getLogger(config.getClientId(), SessionConnection.class);
		this.config = config;
		this.listener = listener;
		this.connectionMonitor = connectionMonitor;
		this.taskExecutor = taskExecutor;
		this.clusterSource = clusterSource;
		this.connectionState = connectionState;
		this.operationHandler = new OperationHandler();
		// The backoff mode also selects the codec here and the parse path in handleMessages.
		this.protocolVersion = config.getBackoffMode();
		if(this.protocolVersion == ConnectionConfig.BackoffMode.MODE_LINEAR) {
			messageFactory = WebSocketCodec.getInstance();
			MessageWriter.useWebSocket();
		}
	}

	// Static accessors used by OperationHandler
	public static ConnectionState getConnectionState(SessionConnection connection) {
		return connection.connectionState;
	}

	public static boolean isGuaranteedDelivery(SessionConnection connection) {
		return connection.guaranteedDelivery;
	}

	public static boolean isPublishSample(SessionConnection connection) {
		return connection.publishSample;
	}

	public static int getLastSequence(SessionConnection connection) {
		return connection.lastSequence;
	}

	public static ClusterSource getClusterSource(SessionConnection connection) {
		return connection.clusterSource;
	}

	public static FrameCodec getMessageFactory() {
		return messageFactory;
	}

	public static MessageWriter getCodec() {
		return codec;
	}

	public static int setLastSequence(SessionConnection connection, int value) {
		connection.lastSequence = value;
		return value;
	}

	public static ConnectionMonitor getConnectionMonitor(SessionConnection connection) {
		return connection.connectionMonitor;
	}

	public static void writeEvent(SessionConnection connection, Envelope data) {
		connection.sendMessage(data);
	}

	public static void notifyServerUp(SessionConnection connection, Object context) {
		if (connection.logger.isDebugEnabled()) {
			connection.logger.debug("Connected to the cluster member: " + connection.clusterSource.getCurrentNode());
		}
		// Clearing disconnectNotified and missedPings lets a later loss of this node be reported
		// again.
		connection.resetCounters();
		connection.listener.notifyEvent("NOTIFY_SERVER_UP", connection.clusterSource.getCurrentNode().getAddress(),
				MessageUtils.fireEvent(context, "CONNECT_EVENT", "NOTIFY_SERVER_UP", connection.getSessionId()));
	}

	public static boolean markServerActive(SessionConnection connection, boolean active) {
		connection.serverActive = true;
		return true;
	}

	public static int resetPingCount(SessionConnection connection, int count) {
		connection.sequence = 0;
		return 0;
	}

	public static PushLog getLogger(SessionConnection connection) {
		return connection.logger;
	}

	public static boolean setGuaranteedDelivery(SessionConnection connection, boolean enabled) {
		connection.guaranteedDelivery = true;
		return true;
	}

	public static Command.SubscriptionTable getSubscriptions(SessionConnection connection) {
		return connection.subscriptions;
	}

	public static boolean setPublishSample(SessionConnection connection, boolean enabled) {
		connection.publishSample = true;
		return true;
	}

	public static ClusterListener getListener(SessionConnection connection) {
		return connection.listener;
	}

	/**
	 * INITIAL goes to scheduleKeepAlive right after connect. RECONNECT is used each time
	 * OperationHandler handles a message or receives a new ping interval.
	 */
	public static abstract class ConnectStatus {
		protected ConnectStatus() {
		}

		public static final int INITIAL = 1;
		public static final int RECONNECT = 2;
		public static final int[] VALUES = new int[] {
				INITIAL, RECONNECT
		};
	}

	/**
	 * Compared with the result of MessageUtils.checkSequence. OK delivers the message,
	 * SEQUENCE_HIGHER triggers a reader disconnect, and any other result drops the message
	 * silently.
	 */
	public static abstract class ResultCode {
		protected ResultCode() {
		}

		public static final int OK = 1;
		public static final int SKIP = 2;
		public static final int SEQUENCE_HIGHER = 3;
		public static final int[] VALUES = new int[] {
				OK, SKIP, SEQUENCE_HIGHER
		};
	}

	/**
	 * RUNNING is the initial value. pause acts only from RUNNING, resume only from PAUSED, and
	 * STOPPED makes reconnect return right after closing the sockets.
	 */
	public static abstract class SessionState {
		protected SessionState() {
		}

		public static final int STOPPED = 1;
		public static final int PAUSED = 2;
		public static final int RUNNING = 3;
		public static final int[] VALUES = new int[] {
				STOPPED, PAUSED, RUNNING
		};
	}

	/**
	 * The ping carries the current lastSequence and, like every frame, is dropped by sendMessage
	 * when no writer exists.
	 */
	public final void sendPing(Object context) {
		GrowableBuffer buffer = messageFactory.parse(clusterSource.getCurrentNode().getHostBytes());
		codec.writePing(buffer, lastSequence);
		messageFactory.write(buffer);
		final Envelope data = new Envelope(buffer, context);
		sendMessage(data);
	}

	/**
	 * Closing errors are swallowed so that each step still runs. After this the session is IDLE
	 * with lastSequence -1, and any keep-alive work scheduled on the monitor is cancelled.
	 */
	public final void closeSockets() {
		if (socket != null) {
			try {
				socket.close();
			} catch (Exception e) {
			}
		}
		if (socketWriter != null) {
			socketWriter.shutdown();
			try {
				socketWriter.interrupt();
			} catch (Exception e) {
			}
		}

		if (socketReader != null) {
			socketReader.shutdown();
			try {
				socketReader.interrupt();
			} catch (Exception e) {
			}
		}
		// With the fields nulled, sendMessage discards frames until connect builds a new writer.
		socket = null;
		socketWriter = null;
		socketReader = null;
		connectionMonitor.cancel();
		resetState();
	}

	public final void shutdown() {
		// STOPPED is set before the sockets close, so a reconnect that runs afterwards returns
		// instead of reopening.
		this.state = SessionState.STOPPED;
		closeSockets();
		connectionMonitor.stop();
	}

	/**
	 * Acts only while CONNECTING and not resuming. It moves the state to CONNECTED and sends the
	 * table's default subscription, since a null collection selects getDefaultState. It returns
	 * whether that happened.
	 */
	public final boolean resendPendingPublish(Object context) {
		if ((this.connectionState.getState() == ConnectionState.State.CONNECTING) && (!this.resumePending)) {
			this.connectionState.setState(ConnectionState.State.CONNECTED);
			sendSubscriptions(null, context);
			return true;
		}
		return false;
	}

	public final boolean isSslEnabled() {
		return config.isAutoReconnect();
	}

	public final void pause() {
		if (state != SessionState.RUNNING) {
			return;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("call pause");
		}
		state = SessionState.PAUSED;
		closeSockets();
	}

	public final void resetState() {
		this.connectionState.setState(ConnectionState.State.IDLE);
		lastSequence = -1;
		serverActive = false;
		firstSubscribe = true;
	}

	public final OperationHandler getMessageHandler() {
		return this.operationHandler;
	}

	public final void resetCounters() {
		disconnectNotified = false;
		missedPings = 0;
	}

	public final synchronized String getSessionId() {
		return sessionId;
	}

	public final int getState() {
		return state;
	}

	public final int nextSequence() {
		// Pre-increment, so the first call after the counter is reset returns 1.
		return ++sequence;
	}

	public final int getSequence() {
		return sequence;
	}

	public final EventQueue getMessageSink() {
		return messageSink;
	}

	/**
	 * A frame sent before connect or after closeSockets is dropped without error. The WRITE_EVENT
	 * fires only for frames that are actually queued.
	 */
	public final void sendMessage(Envelope data) {
		if (socketWriter != null) {
			MessageUtils.fireEvent(data.getBuffer(), "WRITE_EVENT", data);
			socketWriter.enqueue(data);
		}
	}

	/**
	 * An empty parse result is treated as a server ping. Messages with null fields are skipped.
	 * UNSUBSCRIBE and CLIENT_PUBLISH are ignored here, and unknown types are only logged.
	 */
	public final void handleMessages(final GrowableBuffer buffer, final SocketReader source, final Object context) {
		List messages;
		if(this.protocolVersion == ConnectionConfig.BackoffMode.MODE_LINEAR) {
			messages = MessageParser.parseStream(buffer, logger);
		} else {
			messages = MessageParser.parseMessages(buffer, source, logger);
		}
		if (messages.size() > 0) {
			for (final Iterator iter = messages.iterator(); iter.hasNext();) {
				final ServerMessage message = (ServerMessage) iter.next();
				if (message.getFields() != null) {
					switch (message.getType()) {
					// PUBLISH and ENTITLEMENT_CHECK have empty bodies and fall through to
					// CLIENT_PUBLISH_RESPONSE, so all three go to the sink through send.
					case PUBLISH:

					case ENTITLEMENT_CHECK:

					case CLIENT_PUBLISH_RESPONSE: {
						this.messageSink.send(Command.SubscriptionTable.createServerMessage(message,
								source,
								MessageUtils.fireEvent(context, "READ_EVENT", message)));
						break;
					}

					// Unlike the other handled types, SUBSCRIBE replies go to the sink through
					// enqueue rather than send.
					case SUBSCRIBE: {
						this.messageSink.enqueue(Command.SubscriptionTable.createServerMessage(message,
								source,
								MessageUtils.fireEvent(context, "READ_EVENT", message)));
						break;
					}

					case UNSUBSCRIBE:
					case CLIENT_PUBLISH:
						break;

					case RECOVERY_CACHE: {
						this.messageSink.send(Command.SubscriptionTable.createServerMessage(message,
								source,
								MessageUtils.fireEvent(context, "READ_EVENT", message)));
						break;
					}

					default: {
						logger.warn("No existing operation for message : " + message);
						break;
					}
					}
				}
			}
		} else {
			// Example: a buffer holding only keep-alive bytes parses to an empty list and produces
			// a SERVER_PING command whose event payload is "".
			this.messageSink.send(new Command(Command.CommandType.SERVER_PING, MessageUtils.fireEvent(context,
					"PING_EVENT", "")));
		}
	}

	/**
	 * Example: after resetState, sendSubscriptions with topics a, b and c writes a with the config
	 * fields, then b and c with nulls, because firstSubscribe is cleared after a.
	 */
	public final void sendSubscription(GrowableBuffer frame, final ChannelState subscription) {
		if (firstSubscribe) {
			firstSubscribe = false;
			codec.writeSubscribe(frame, subscription, lastSequence, 
				config.getProtocol(),config.getPrefix(), config.getSuffix(), config.isVerified(), 2, publishSample, config.getEndpoint());
		} else {
			codec.writeSubscribe(frame, subscription, lastSequence, null, null, null, false, 2, publishSample, null);
		}
	}

	public final void publish(Message message, Object context) {
		// While CONNECTING and not resuming, the first publish also sends the default
		// subscription. The message is then queued on the sink as a publish command instead of
		// being written now.
		if ((this.connectionState.getState() == ConnectionState.State.CONNECTING) && resendPendingPublish(context)) {
			this.messageSink.enqueue(Command.SubscriptionTable.createPublish(message,
					MessageUtils.fireEvent(context, "REPUBLISH_EVENT", message)));
			return;
		}
		// No SUBSCRIBE reply yet, so the publish fails. Only messages with a closure are reported
		// as NOTIFY_PUBLISH_FAILED, and the rest vanish silently.
		if (lastSequence == -1) {
			if ((message != null) && (message.getClosure() != null)) {
				listener.notifyEvent("NOTIFY_PUBLISH_FAILED", message.getClosure(), context);
			}
			return;
		}
		// Past this point message must be non-null, because it is dereferenced without a check.
		final String replyTo = message.getReplyToSubject();
		// A valid reply-to topic not yet subscribed is subscribed first. Its subscribe frame is
		// therefore queued ahead of the publish frame.
		if (replyTo != null && MessageUtils.isValidChannel(replyTo) && !subscriptions.containsTopic(replyTo)) {
			subscribeMessages(Arrays.asList(new String[] {
					replyTo
			}), 0, 0, context);
		}
		GrowableBuffer buffer = messageFactory.parse(clusterSource.getCurrentNode().getHostBytes());
		codec.writePublish(buffer, message, lastSequence, config.isSecure());
		messageFactory.write(buffer);
		final Envelope data = new Envelope(buffer, context);
		sendMessage(data);
	}

	public final void setMessageSink(final EventQueue messageSink) {
		this.messageSink = messageSink;
	}

	public final void connect(Object context) {
		// The new id is stored before the old socket closes. The old reader still holds the
		// previous id, so its disconnect report fails the check in onReaderDisconnect and is
		// ignored.
		final String newSessionId = String.valueOf(UUID.randomUUID());
		setSessionId(newSessionId);
		if (socket != null) {
			this.closeSockets();
		}
		try {
			final ServerAddress address = clusterSource.getServerAddress();
			if (logger.isDebugEnabled()) {
				logger.debug("Connecting to the cluster member: " + clusterSource.getCurrentNode());
			}
			// The host, port and several config values are passed to ChannelState.openSocket,
			// which opens the connection. Any exception it throws is handled by the catch below.
			socket = ChannelState.openSocket(address.getHost(), address.getPort(), 
				config.isDebug(), config.getBackoffMultiplier(), config.getMaxConnections());
			socketWriter = new SocketWriter(socket);
			socketReader = new SocketReader(socket, this, taskExecutor, newSessionId);
			socketWriter.start();
			socketReader.start();
			// Some codecs produce an empty opening frame (limit 0). Nothing is sent in that case.
			GrowableBuffer buffer = messageFactory.createFrame(clusterSource.getCurrentNode().getHost(), config.isDebug());
			if (buffer.getLimit() > 0) {
				final Envelope data = new Envelope(buffer, context);
				sendMessage(data);
			}
		} catch (Exception e) {
			logger.error("Failed to connect: " + clusterSource.getCurrentNode() + ", message: " + e.getMessage());
			if(!(e instanceof IOException)) {
				e.printStackTrace();
			}
			this.connectionMonitor.scheduleReconnect(newSessionId, this, "connection_error");
			return;
		}
		this.connectionMonitor.scheduleKeepAlive(newSessionId, this, ConnectStatus.INITIAL);
		this.connectionMonitor.scheduleResetPing(this);
		// A fresh session waits in CONNECTING until the first subscribe or publish. A resumed one
		// resends its whole subscription table at once.
		if (resumePending) {
			sendSubscriptions(subscriptions.listTopics(), context);
			this.connectionState.setState(ConnectionState.State.CONNECTED);
		} else {
			this.connectionState.setState(ConnectionState.State.CONNECTING);
		}
	}

	public final synchronized void setSessionId(String value) {
		sessionId = value;
	}

	/**
	 * Only loss while the server is inactive is counted, and it is reported once. Example: with
	 * config.getVersion() at 3, the third call fires NOTIFY_SERVER_DOWN, and later calls stay
	 * silent until resetCounters runs.
	 */
	public final void onDisconnect(String cause, Object context) {
		logger.info(String.format("[%1$s] [%2$s]", new Object[] {
				cause, clusterSource.getCurrentNode()
		}));
		if (logger.isDebugEnabled()) {
			logger.debug("Lost connection with the cluster member: " + clusterSource.getCurrentNode());
		}
		if (!serverActive) {
			missedPings++;
			if ((!disconnectNotified) && (missedPings >= config.getVersion())) {
				disconnectNotified = true;
				listener.notifyEvent("NOTIFY_SERVER_DOWN", clusterSource.getCurrentNode().getAddress(),
						MessageUtils.fireEvent(context, "DISCONNECT_EVENT", cause));
			}
		}
	}

	/**
	 * Reports from a reader of an earlier or unset session are dropped. A current one returns the
	 * state to IDLE and sends a READER_DISCONNECT command to the sink.
	 */
	public final void onReaderDisconnect(final String currentPeriod, final Object context, final String reason) {
		final String last = getSessionId();
		if ((last == null) || (!last.equals(currentPeriod))) {
			return;
		}
		this.connectionState.setState(ConnectionState.State.IDLE);
		this.messageSink.send(new Command(Command.CommandType.READER_DISCONNECT, currentPeriod,
				MessageUtils.fireEvent(context, "READER_DISCONNECT_EVENT", last, reason)));
	}

	/**
	 * All entries share one frame and one Envelope. A null or empty collection sends only the
	 * table's default subscription.
	 */
	public final void sendSubscriptions(Collection subs, Object context) {
		GrowableBuffer buffer = messageFactory.parse(clusterSource.getCurrentNode().getHostBytes());
		if ((subs == null) || (subs.size() == 0)) {
			sendSubscription(buffer, subscriptions.getDefaultState());
		} else {
			for (final Iterator iter = subs.iterator(); iter.hasNext();) {
				final String topic = (String) iter.next();
				sendSubscription(buffer, subscriptions.getSubscription(topic));
			}
		}
		messageFactory.write(buffer);
		final Envelope data = new Envelope(buffer, context);
		sendMessage(data);
	}

	/**
	 * Invalid topics and topics already in the table are removed before anything is stored.
	 * Example: with a stored and the list a and b, only b is added. In CONNECTING the first frame
	 * carries the whole table, and in RECONNECTING only the new topics are sent. In other states
	 * the topics are only stored.
	 */
	public final void subscribeMessages(final List newTopics, int last, int trigger, Object context) {
		if ((newTopics == null) || (newTopics.size() == 0)) {
			return;
		}
		List topics = MessageUtils.subtract(MessageUtils.filterValid(newTopics), subscriptions.listTopics());
		if (topics.size() == 0) {
			return;
		}
		subscriptions.addSubscriptions(topics, last, trigger);
		if (this.connectionState.getState() == ConnectionState.State.CONNECTING) {
			this.connectionState.setState(ConnectionState.State.CONNECTED);
			sendSubscriptions(subscriptions.listTopics(), context);
		} else {
			if (this.connectionState.getState() == ConnectionState.State.RECONNECTING) {
				sendSubscriptions(topics, context);
			}
		}
	}

	public final void sendRecovery(List downTopics, Object context) {
		if ((downTopics == null) || (downTopics.size() == 0)) {
			return;
		}
		// Only topics that are still subscribed are acted on, and they are removed from the table
		// in every state.
		List filteredTopics = MessageUtils.intersect(downTopics, subscriptions.listTopics());
		if (filteredTopics.size() == 0) {
			return;
		}
		List channels = subscriptions.removeSubscriptions(filteredTopics);

		// Unsubscribe entries go out only in RECONNECTING, all in one frame. In other states the
		// removal stays local.
		if (this.connectionState.getState() == ConnectionState.State.RECONNECTING) {
			GrowableBuffer buffer = messageFactory.parse(clusterSource.getCurrentNode().getHostBytes());
			for (final Iterator iter = channels.iterator(); iter.hasNext();) {
				final ChannelState subscription = (ChannelState) iter.next();
				codec.writeUnsubscribe(buffer, lastSequence, subscription);
			}
			messageFactory.write(buffer);
			final Envelope data = new Envelope(buffer, context);
			sendMessage(data);
		}
	}

	@Override
	public String toString() {
		return SessionConnection.class.getSimpleName() + " " + clusterSource.getCurrentNode();
	}

	public final void reconnect(Object context) {
		// Closing first resets the state to IDLE and lastSequence to -1. A stopped session ends
		// here without reporting failure or reconnecting.
		this.closeSockets();
		if (state == SessionState.STOPPED) {
			return;
		}
		// The current node is reported as failed before connect asks clusterSource for an address.
		this.clusterSource.reportFailure(clusterSource.getCurrentNode());
		resumePending = true;
		connect(context);
	}

	public final void resume(Object context) {
		if (state != SessionState.PAUSED) {
			return;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("call resume");
		}
		state = SessionState.RUNNING;
		// Counters are cleared before reconnecting, so a server-down report can fire again for the
		// new attempt.
		resetCounters();
		reconnect(context);
	}

	/**
	 * Applies each server message to the owning connection's state, going through the static
	 * accessors above.
	 */
	public final class OperationHandler {
		public SessionConnection owner = SessionConnection.this;

		public final void handleOperation(ServerMessage message, Object context) {
			// Every message reschedules the keep-alive, whatever its type.
			getConnectionMonitor(owner).scheduleKeepAlive(owner.getSessionId(), owner, ConnectStatus.RECONNECT);
			final Map fields = message.getFields();
			switch (message.getType()) {
			case PUBLISH: {
				final String subject = (String) fields.get(MessageFields.FieldType.SUBJECT);
				final ChannelState subscription = getSubscriptions(owner).getSubscription(subject);
				// A publish for a subject with no entry in the table is dropped.
				if (subscription != null) {
					final String body = (String) fields.get(MessageFields.FieldType.DATA);
					final String messageTypeString = (String) fields.get(MessageFields.FieldType.MESSAGE_TYPE);
					boolean snapshot = false;
					boolean recovery = false;
					if (messageTypeString != null) {
						if (messageTypeString.equals(MessageFields.MessageKind.SNAPSHOT.getValue())) {
							snapshot = true;
						} else if (messageTypeString.equals(MessageFields.MessageKind.RECOVERY.getValue())) {
							recovery = true;
						}
					}
					final List headers = MessageParser.toFieldList(fields);
					final Map props = MessageParser.toFieldMap(fields);
					PublishMessage publishMessage = new PublishMessage(subject, body, headers, null, props, snapshot, recovery);
					publishMessage.setReplyToSubject((String) fields.get(MessageFields.FieldType.REPLY_SUBJECT));
					// The sequence check runs only when the server enabled guaranteed delivery and
					// the table's isSubscribed check is false. Otherwise the message is delivered
					// as it stands.
					if (isGuaranteedDelivery(owner) && !getSubscriptions(owner).isSubscribed(subject)) {
						// In this branch SEQ and SEQ_ID must be present, because unboxing a
						// missing Integer throws.
						final int sequence = ((Integer) fields.get(MessageFields.FieldType.SEQ)).intValue();
						final int epoch = ((Integer) fields.get(MessageFields.FieldType.SEQ_ID)).intValue();

						publishMessage.setPriority(sequence);
						publishMessage.setMaxRetries(epoch);
						final int result = MessageUtils.checkSequence(subscription, sequence, epoch, context, 
							getListener(owner), getLogger(owner));
						// For OK, an ack is written first when publish sampling is on, and the
						// message is delivered afterwards. SEQUENCE_HIGHER tears down the reader
						// instead, and any other result drops the message.
						if (result == ResultCode.OK) {
							// react to publish sample by sending publish ack
							if (isPublishSample(owner)) {
								// The sample timestamp may be absent and is passed on as null.
								final Integer sendTime = (Integer) fields.get(MessageFields.FieldType.PUBLISH_SAMPLE_TIMESTAMP);
								String subscribeTo = subscription.getChannel();
								int lastSequence = getLastSequence(owner);
								GrowableBuffer buffer = getMessageFactory().parse(getClusterSource(owner).getCurrentNode().getHostBytes());
								getCodec().writePublishAck(buffer, subscribeTo, sequence, epoch, lastSequence, sendTime);
								getMessageFactory().write(buffer);
								writeEvent(owner, new Envelope(buffer, context));
							}
							getListener(owner).notifyPublish(publishMessage, MessageUtils.fireEvent(context,
									"MESSAGE_RECEIVED_EVENT", publishMessage));
						} else if (result == ResultCode.SEQUENCE_HIGHER) {
							onReaderDisconnect(owner.getSessionId(), context, "seq_higher");
						}
					} else {
						getListener(owner).notifyPublish(publishMessage, MessageUtils.fireEvent(context,
								"MESSAGE_RECEIVED_EVENT", publishMessage));
					}
				}
				break;
			}

			case ENTITLEMENT_CHECK: {
				final String entitlementStatusMotive = (String) fields.get(MessageFields.FieldType.ENTITLEMENT_STATUS_MOTIVE);
				final String entitlementStatus = (String) fields.get(MessageFields.FieldType.ENTITLEMENT_STATUS);
				final String subject = (String) fields.get(MessageFields.FieldType.SUBJECT);
				final Integer error = (Integer) fields.get(MessageFields.FieldType.ERROR);
				String event = null;
				boolean removeOnFail = false;
				// The response is ignored unless both status and subject are present.
				if ((entitlementStatus != null) && (subject != null)) {
					if (entitlementStatus.equals(MessageFields.ClientMessageType.ALLOW.getValue())) {
						event = "NOTIFY_SUBSCRIBE_ALLOW";
					} else if (entitlementStatus.equals(MessageFields.ClientMessageType.DENY.getValue())) {
						if ((error != null) && (error.intValue() == ErrorCode.TIMEOUT.getCode())) {
							removeOnFail = true;
							event = "NOTIFY_SUBSCRIBE_TIMEOUT";
						} else {
							removeOnFail = true;
							event = "NOTIFY_SUBSCRIBE_DENY";
						}
					} else {
						removeOnFail = true;
						event = "NOTIFY_SUBSCRIBE_DENY";
					}
					// Every outcome except ALLOW removes the subject from the table, so a later
					// subscribeMessages call can add it again.
					if (removeOnFail) {
						getSubscriptions(owner).removeSubscriptions(Arrays.asList(new String[] {
							subject
						}));
					}
					// A motive from the server replaces the event name. The computed event still
					// travels in the event payload.
					if (entitlementStatusMotive != null) {
						getListener(owner).notifyEvent(entitlementStatusMotive, subject, MessageUtils.fireEvent(context, 
							"ENTITLEMENT_CHECK_RESPONSE", new Object[] {
							subject, entitlementStatus, event
						}));
					} else {
						getListener(owner).notifyEvent(event, subject, MessageUtils.fireEvent(context, 
							"ENTITLEMENT_CHECK_RESPONSE", new Object[] {
							subject, entitlementStatus, event
						}));
					}
				}
				break;
			}

			case CLIENT_PUBLISH_RESPONSE: {
				final String entitlementStatusMotive = (String) fields.get(MessageFields.FieldType.ENTITLEMENT_STATUS_MOTIVE);
				final String closure = (String) fields.get(MessageFields.FieldType.CLOSURE);
				final String status = (String) fields.get(MessageFields.FieldType.ENTITLEMENT_STATUS);
				String event = "";
				// Nothing is reported unless both closure and status are present. Any status other
				// than DENY or OK counts as a failure.
				if ((closure != null) && (status != null)) {
					if (status.equals("DENY")) {
						event = "NOTIFY_PUBLISH_DENIED";
					} else if (status.equals("OK")) {
						event = "NOTIFY_PUBLISH_OK";
					} else {
						event = "NOTIFY_PUBLISH_FAILED";
					}
					if (entitlementStatusMotive != null) {
						getListener(owner).notifyEvent(entitlementStatusMotive, closure, 
							MessageUtils.fireEvent(context, "CLIENT_PUBLISH_RESPONSE", event, closure));
					} else {
						getListener(owner).notifyEvent(event, closure, MessageUtils.fireEvent(context, 
							"CLIENT_PUBLISH_RESPONSE", event, closure));
					}
				}
				break;
			}

			case SUBSCRIBE: {
				// The SESSION_ID field supplies the sequence base. A SUBSCRIBE reply without it is
				// ignored entirely.
				Integer lastSequence = (Integer) fields.get(MessageFields.FieldType.SESSION_ID);
				if (lastSequence != null) {
					// The server-up event fires before lastSequence is set. Publishes are accepted
					// only after the next step.
					notifyServerUp(owner, context);
					setLastSequence(owner, lastSequence.intValue());
					markServerActive(owner, true);
					resetPingCount(owner, 0);
					Integer guaranteedDelivery = (Integer) fields.get(MessageFields.FieldType.GUARANTEED_DELIVERY);
					if ((guaranteedDelivery != null) && (guaranteedDelivery.intValue() == 1)) {
						setGuaranteedDelivery(owner, true);
					}
					final Integer interval = (Integer) fields.get(MessageFields.FieldType.SERVER_CLIENT_PING_TIME);
					if (interval != null) {
						// A new ping interval takes effect through an immediate keep-alive
						// reschedule.
						getConnectionMonitor(owner).setTimeout(interval.intValue());
						getConnectionMonitor(owner).scheduleKeepAlive(owner.getSessionId(), owner, ConnectStatus.RECONNECT);
					}
					Integer publishSample = (Integer) fields.get(MessageFields.FieldType.PUBLISH_SAMPLE);
					if ((publishSample != null) && (publishSample.intValue() == 1)) {
						setPublishSample(owner, true);
					}
					// RECONNECTING is the state in which subscribeMessages and sendRecovery write
					// frames immediately.
					getConnectionState(owner).setState(ConnectionState.State.RECONNECTING);
				}
				break;
			}

			case RECOVERY_CACHE: {
				String subject = (String) fields.get(MessageFields.FieldType.SUBJECT);
				String status = (String) fields.get(MessageFields.FieldType.MESSAGE_TYPE);
				if (getLogger(owner).isDebugEnabled()) {
					getLogger(owner).debug("recovery status for subject:" + subject + " is:" + status);
				}
				// Any status other than "end" only records the cache status for that subject.
				// "end" then grades every subscription.
				if ("end".equals(status)) {
					for (Iterator iter = getSubscriptions(owner).listTopics().iterator(); iter.hasNext();) {
						// Each topic comes from the same table, so the lookup finds an entry.
						ChannelState sub = getSubscriptions(owner).getSubscription((String) iter.next());
						String s = sub.getCacheStatus();
						// Subscriptions whose status is any other value, or was never set, count a
						// recovery attempt instead of being reset.
						if (("cache_ok".equals(s)) || ("cache_ok_new_epoch".equals(s)) || ("cache_ok_no_new_message".equals(s))) {
							sub.resetRecoveries();
						} else {
							sub.recordAttempt();
						}
					}
				} else {
					ChannelState channelState = getSubscriptions(owner).getSubscription(subject);
					if (channelState != null) {
						channelState.setCacheStatus(status);
					}
				}
				break;
			}

			case UNSUBSCRIBE: {
				break;
			}

			default: {
				getLogger(owner).warn("No existing operation for message : " + message);
				break;
			}
			}
			return;
		}
	}
}
