/*
 * Static helpers shared by the protocol classes: sequence checking for incoming channel messages,
 * result-callback firing, channel name validation and simple list operations on channel
 * collections. checkSequence reads and advances a ChannelState and reports gaps through result
 * codes. It uses fireEvent to pass sync notifications to a ClusterListener.
 */
package app.protocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.regex.Pattern;

public abstract class MessageUtils {

    public static Pattern channelPattern = Pattern.compile("^/[^/*]+/([^/*]+/)*([^/*]+|\\*)$");

    /**
     * Example with a stored epoch of 5 and sequence of 10: epoch 6 with any sequence is adopted as
     * is, and sequence 9 or 10 gives SKIP. Sequence 11 advances the channel to 11. Sequence 13
     * gives SEQUENCE_HIGHER if updates were counted since the last recordAttempt; otherwise the
     * channel jumps to 13 and a resync is announced.
     */
    public static int checkSequence(ChannelState channelState, int sequence, int epoch, Object context, ClusterListener messageReceiver, PushLog logger)
    {
        if (channelState.getEpoch() != epoch)
        {
            channelState.setSequence(sequence);
            channelState.setEpoch(epoch);
            return SessionConnection.ResultCode.OK;
        }
        else if (sequence <= channelState.getSequence())
        {
            return SessionConnection.ResultCode.SKIP;
        }
        else if (sequence == channelState.getSequence() + 1)
        {
            // The first in-order message after a recovery ends it: the status goes back to NORMAL
            // and a sync notice is sent.
            if (channelState.getStatus() == ChannelState.CacheStatus.RECOVERING)
            {
                channelState.resetStatus();
                messageReceiver.notifyEvent("NOTIFY_DATA_SYNC", channelState.getChannel(), fireEvent(context, "MESSAGE_RECEIVED_EVENT", "NOTIFY_DATA_SYNC", channelState));
            }

            channelState.setSequence(channelState.getSequence() + 1);
            return SessionConnection.ResultCode.OK;
        }
        else
        {
            if (channelState.getMessagesSinceReset() > 0)
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Missing messages: expected message with sequence number: " + (channelState.getSequence() + 1) + ", received instead message with sequence number:  " + sequence + " !");
                }
                return SessionConnection.ResultCode.SEQUENCE_HIGHER;
            }
            else
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Reset sequence: \'" + (channelState.getSequence() + 1) + "\'. The new sequence is: \'" + sequence + "\' !");
                }
                channelState.setSequence(sequence);
                messageReceiver.notifyEvent("NOTIFY_DATA_RESYNC", channelState.getChannel(), fireEvent(context, "MESSAGE_RECEIVED_EVENT", "NOTIFY_DATA_RESYNC", channelState));
                return SessionConnection.ResultCode.OK;
            }
        }
    }

    /**
     * The handler passes through unchanged, so callers can fire the event and keep the context in
     * one expression. Anything that is not a ResultHandler, including null, gets no callback.
     */
    public static Object fireEvent(Object handler, final String eventType, final Object... context)
    {
        if (handler instanceof ResultHandler)
        {
            ResultHandler resultHandler = (ResultHandler) handler;
            resultHandler.onResult(eventType, Arrays.toString(context));
        }
        return handler;
    }

    /**
     * Keeps order and duplicates; nulls and names failing the channel pattern are dropped.
     */
    public static List filterValid(Collection channels)
    {
        List validChannels = new ArrayList();
        for (Iterator channel = channels.iterator(); channel.hasNext();)
        {
            String currentChannel = (String) channel.next();
            if (currentChannel != null && MessageUtils.isValidChannel(currentChannel))
            {
                validChannels.add(currentChannel);
            }
        }

        return validChannels;
    }

    /**
     * Returns elements of the first collection that are not in the second, in order and with
     * duplicates. Membership uses the second collection's contains.
     */
    public static List subtract(Collection channels, Collection channels2)
    {
        List result = new ArrayList();

        for (Iterator channel = channels.iterator(); channel.hasNext(); )
        {
            String currentChannel = (String) channel.next();
            if (!channels2.contains(currentChannel))
            {
                result.add(currentChannel);
            }
        }

        return result;
    }

    /**
     * Removes elements until poll returns null, which for a queue without null elements means it
     * is empty.
     */
    public static void drain(Queue queue)
    {
        Object element = queue.poll();
        while (element != null)
        {
            element = queue.poll();
        }
    }

    /**
     * Returns elements of the first collection that are also in the second, in order and with
     * duplicates. Membership uses the second collection's contains.
     */
    public static List intersect(Collection channels, Collection channels2)
    {
        List result = new ArrayList();
        for (Iterator channel = channels.iterator(); channel.hasNext();)
        {
            String currentChannel = (String) channel.next();
            if (channels2.contains(currentChannel))
            {
                result.add(currentChannel);
            }
        }

        return result;
    }

    public static boolean isValidChannel(String channel)
    {
        return MessageUtils.channelPattern.matcher(channel).matches();
    }

    /**
     * Deliberately does nothing.
     * @param obj
     */
    public static void consume(final Object obj)
    {
    }
}
