/*
 * Carries one queued instruction: a CommandType plus whichever payload fields the chosen
 * constructor fills (a topic; a value list with offset and limit; a server message with its
 * reader; or a message), always paired with an opaque context. Fields that a constructor does not
 * set stay null or zero. The nested SubscriptionTable keeps a map from subject string to
 * ChannelState behind synchronized methods, and offers static factories for the SERVER_MESSAGE,
 * PUBLISH and DISPOSE commands.
 */
package app.protocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class Command {

    public static class SubscriptionTable {

        /**
         * Raw map from subject string to ChannelState. The methods below touch it only while
         * holding the table's lock, but the field itself is public.
         */
        public final Map subscriptions = new HashMap();
        /**
         * The single shared instance that getDefaultState returns on every call; callers get the
         * same object each time.
         */
        public final ChannelState emptyState = new ChannelState("", 0, 0);

        /**
         * Uses the four-argument constructor, so the server message lands in the subject field and
         * the reader in reader.
         */
        public static Command createServerMessage(final ServerMessage message, final SocketReader oldReader, Object context) {
            return new Command(CommandType.SERVER_MESSAGE, message, oldReader, context);
        }

        public static Command createPublish(final Message message, Object context) {
            return new Command(CommandType.PUBLISH, message, context);
        }

        public static Command createDispose(Object context) {
            return new Command(CommandType.DISPOSE, context);
        }

        /**
         * Adds a new ChannelState only for subjects not yet present; existing entries keep their
         * original values. Example: with "a" already in the table, adding ["a","b"] with 3 and 4
         * creates only "b". Elements must be Strings or the loop throws ClassCastException.
         */
        public synchronized void addSubscriptions(final Collection subjects, final int i, final int i1) {

            for(String next : (Collection<String>) subjects) {
                if(!this.subscriptions.containsKey(next)) {
                    ChannelState channelState = new ChannelState(next, i, i1);
                    this.subscriptions.put(next, channelState);
                }
            }
        }

        /**
         * Returns a copy of the keys, so callers can iterate it after the lock is released.
         */
        public synchronized List listTopics() {
            return new ArrayList(this.subscriptions.keySet());
        }

        public synchronized ChannelState getDefaultState() {
            return this.emptyState;
        }

        /**
         * Returns the removed states in the order the subjects were given. Subjects with no entry
         * are skipped, so the list can be shorter than the input or empty.
         */
        public synchronized List removeSubscriptions(final Collection subjects) {
            List stateList = new LinkedList();

            for(String subject : (Collection<String>) subjects) {
                Object o = this.subscriptions.remove(subject);
                if(o != null) {
                    stateList.add(o);
                }
            }

            return stateList;
        }

        /**
         * True only when an entry exists and reports isConflated(). An existing but non-conflated
         * entry gives false, the same as no entry.
         */
        public synchronized boolean isSubscribed(String subject) {
            ChannelState state = (ChannelState) this.subscriptions.get(subject);
            if(state != null) {
                return state.isConflated();
            }

            return false;
        }

        public synchronized ChannelState getSubscription(String subject) {
            return (ChannelState) this.subscriptions.get(subject);
        }

        public synchronized boolean containsTopic(String topic) {
            return this.subscriptions.containsKey(topic);
        }
    }

    public enum CommandType {
        CONNECT, DISPOSE, RESUME, PAUSE, SUBSCRIBE_EMPTY, SUBSCRIBE, UNSUBSCRIBE, KEEP_ALIVE_TIMEOUT, SEND_RESET_PING, RECONNECT, SERVER_MESSAGE, READER_DISCONNECT, PUBLISH, SERVER_PING;
    }

    public CommandType type;
    public int offset;
    public int limit;
    public List values;
    public String topic;
    /**
     * Holds the ServerMessage, not a topic string; topic is a separate field.
     */
    public ServerMessage subject;
    public Message message;
    public SocketReader reader;
    public Object context;

    public Command(CommandType type, Object context) {
        this.type = type;
        this.context = context;
    }

    public Command(CommandType type, String topic, Object context) {
        this.type = type;
        this.topic = topic;
        this.context = context;
    }

    public Command(CommandType type, List values, int offset, int limit, Object context) {
        this.type = type;
        this.values = values;
        this.offset = offset;
        this.limit = limit;
        this.context = context;
    }

    public Command(CommandType type, ServerMessage message, SocketReader socketReader, Object context) {
        this.type = type;
        this.subject = message;
        this.reader = socketReader;
        this.context = context;
    }

    public Command(CommandType type, Message message, Object context) {
        this.type = type;
        this.message = message;
        this.context = context;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final CommandType getType() {
        return this.type;
    }

    public final ServerMessage getSubject() {
        return this.subject;
    }

    public final Message getMessage() {
        return this.message;
    }

    public final List getValues() {
        return this.values;
    }

    public final Object getContext() {
        return this.context;
    }

    public final String getTopic() {
        return this.topic;
    }

    @Override
    public final String toString() {
        // A null value list prints as "null"; otherwise its elements are shown through
        // Arrays.toString.
        return "CM=[" + "o=" + type + ",i=" + topic + ",m=" + subject + ",mdsM=" + message + ",r" + reader + ",cl" + offset + ",hi" + limit + ",ctx=" + context + ",s=" + (values != null ? Arrays.toString(values.toArray()) : "null")  + "]";
    }
}
