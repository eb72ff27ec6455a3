/*
 * Hands cluster events and published messages to a Listener on its own daemon thread, so the
 * callers of notifyEvent and notifyPublish never run listener code. Both notify methods wrap their
 * arguments in a Notification2 and queue it. The run loop then takes each item in FIFO order and
 * dispatches it by its code. Every item's context is consumed once handling ends.
 */
package app.protocol;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ListenerNotifier extends Thread implements ClusterListener {

	/**
	 * Default capacity is unbounded, so offer from the notify methods does not block the calling
	 * thread.
	 */
	public final BlockingQueue eventQueue = new LinkedBlockingQueue();
	public final Listener listener;
	public MessageDispatcher connectStatus;
	public TopicSubscriptions mode;

	public ListenerNotifier(final Listener listener, final MessageDispatcher connectStatus,
			final TopicSubscriptions mode) {
		final StringBuilder buffer = new StringBuilder(32);
		// Gives names such as "ListenerNotifier-<thread id>".
		buffer.append(getClass().getSimpleName()).append("-").append(getId());
		setName(buffer.toString());
		// Daemon, so a running notifier does not keep the JVM alive on exit.
		setDaemon(true);
		this.listener = listener;
		this.connectStatus = connectStatus;
		this.mode = mode;
	}

	@Override
	public final void notifyEvent(String event, String clientId, Object context) {
		this.eventQueue.offer(new Notification2(Notification2.Codes.EVENT, event, clientId, context));
	}

	@Override
	public final void notifyPublish(Message message, Object context) {
		this.eventQueue.offer(new Notification2(Notification2.Codes.MESSAGE, message, context));
	}

	@Override
	public final void run() {
		while (!Thread.interrupted()) {
			Notification2 item = null;
			try {
				item = (Notification2) this.eventQueue.take();
			} catch (InterruptedException e) {
				break;
			}
			// With a null listener, items are still taken and their contexts still consumed.
			try {
				if (this.listener != null) {
					if (item.code == Notification2.Codes.EVENT) {
						this.listener.onEvent(item.name, item.detail);
					} else {
						if (item.code == Notification2.Codes.MESSAGE) {
							this.listener.onMessage(item.message);
						}
					}
				}
			} catch (Exception e) {
				if ((e instanceof InterruptedException)) {
					break;
				}
				e.printStackTrace();
			} finally {
				MessageUtils.consume(item.context);
			}
		}
		// Runs after an interrupt, so items queued but not yet taken are drained rather than left
		// behind.
		MessageUtils.drain(this.eventQueue);
	}
	
}
