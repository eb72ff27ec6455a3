/*
 * Client-side front end that records which channels are subscribed and turns subscribe,
 * unsubscribe and dispose calls into commands for an event queue, firing a result event on the
 * caller's context for each. Every public method runs its whole body under one shared lock, so the
 * connected flag, the channel set and the collaborator fields are read and changed by one thread
 * at a time. Subscribing and unsubscribing need the client to be connected, while the configure
 * methods need it disconnected. Disposing clears the flag, stops the queue and interrupts the
 * receiver.
 */
package app.protocol;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class AbstractClient {
    public EventQueue eventLoop;
    public SessionConnection processor;
    public ConnectionConfig security;
    public MessageDispatcher config;
    public String[] servers;
    public ClusterListener receiver;
    public PushLog logger;

    /**
     * Held by each public method for its whole body, including while the result callback and the
     * enqueue run.
     */
    public final Lock lock = new ReentrantLock();
    /**
     * Set to false here only by dispose2; it decides whether subscriptions or configuration
     * changes are allowed.
     */
    public boolean connected = false;
    public Map listeners  = new HashMap();
    /**
     * Channel names as the client last requested them; subscribing to a channel twice still leaves
     * one entry.
     */
    public Set subscribedChannels = new HashSet();

    /**
     * Zero is accepted for both conflation and history. Negative values are rejected before
     * anything changes, so a failed call leaves the channel set and the queue untouched. Channel
     * names are not checked here.
     */
    public final void subscribe(List channels, int conflation, int history, Object context)
    {
        this.lock.lock();

        try
        {
            if (!this.connected)
            {
                throw new UnsupportedOperationException("use setServers(String[] servers) first");
            }
            else if (conflation < 0)
            {
                throw new UnsupportedOperationException("Error: subscribeWithConflation() - the argument conflationMillis should be a positive number or zero!");
            }
            else if (history < 0)
            {
                throw new UnsupportedOperationException("Error: subscribeWithHistory() - the argument numberOfHistoricalMessages should be a positive number or zero!");
            }
            else
            {
                if (this.logger.isDebugEnabled())
                {
                    this.logger.debug("Subscribing to: " + Arrays.toString(channels.toArray()));
                }

                // The local set is updated before the command is queued, so getSubscribedChannels
                // lists the channels before the server has answered.
                this.subscribedChannels.addAll(channels);
                // fireEvent runs the result callback now, on this thread and under the lock, then
                // returns the same context for the command to carry. The array from toArray
                // becomes the event's argument list.
                this.eventLoop.enqueue(new Command(Command.CommandType.SUBSCRIBE, channels, conflation, history, MessageUtils.fireEvent(context, "SUBSCRIBE_EVENT", channels.toArray())));
            }
        }
        finally
        {
            this.lock.unlock();
        }
    }

    /**
     * Only the connected check applies. Removing names that were never subscribed leaves the set
     * unchanged, and the command is still queued.
     */
    public final void unsubscribe(List channels, Object context)
    {
        this.lock.lock();

        try
        {
            if (!this.connected)
            {
                throw new UnsupportedOperationException("use setServers(String[] servers) first");
            }
            else
            {
                if (this.logger.isDebugEnabled())
                {
                    this.logger.debug("Unsubscribing from: " + Arrays.toString(channels.toArray()));
                }

                this.subscribedChannels.removeAll(channels);
                this.eventLoop.enqueue(new Command(Command.CommandType.UNSUBSCRIBE, channels, 0, 0, MessageUtils.fireEvent(context, "UNSUBSCRIBE_EVENT", channels.toArray())));
            }
        }
        finally
        {
            this.lock.unlock();
        }
    }

    /**
     * Only the first call while connected does any work; later calls just log. The dispose command
     * is queued before shutdown because EventLoop.enqueue ignores commands once its running flag
     * is cleared.
     */
    public final void dispose2(Object context)
    {
        lock.lock();
        try
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("Disposing");
            }
            if (connected)
            {
                connected = false;
                if (eventLoop != null)
                {
                    eventLoop.enqueue(Command.SubscriptionTable.createDispose(MessageUtils.fireEvent(context, "DISPOSE_EVENT", "")));
                    eventLoop.shutdown();
                }

                // The receiver is stopped by interrupting it as a thread. A ClassCastException or
                // any other exception from this is ignored, so disposing still finishes.
                if (receiver != null)
                {
                    try
                    {
                        ((Thread) receiver).interrupt();
                    }
                    catch (Exception exception)
                    {
                        ;
                    }
                }
            }
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * Returns a copy taken under the lock, so the caller can iterate it while other threads
     * subscribe or unsubscribe.
     */
    public final Collection getSubscribedChannels()
    {
        lock.lock();
        try
        {
            return new LinkedList(subscribedChannels);
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * Allowed only while disconnected. A connected client gets an UnsupportedOperationException
     * and the setting is left as it was.
     */
    public final void configureEncryption(boolean encrypted)
    {
        lock.lock();
        try
        {
            if (connected)
            {
                throw new UnsupportedOperationException("use dispose() first");
            }
            else
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Configuring encryption to: " + encrypted);
                }
                this.security.setDebug(encrypted);
            }
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * Follows the same disconnected-only rule as configureEncryption. A null entitlement is passed
     * on to the security object and logged as null.
     */
    public final void configureEntitlement(String entitlement)
    {
        this.lock.lock();

        try
        {
            if (this.connected)
            {
                throw new UnsupportedOperationException("use dispose() first");
            }
            else
            {
                this.security.setProtocol(entitlement);
                if (this.logger.isDebugEnabled())
                {
                    // the token itself is not written to the log
                    this.logger.debug("Configuring entitlement token: " + (entitlement != null ? "****" : "null"));
                }
            }
        }
        finally
        {
            this.lock.unlock();
        }

    }
}
