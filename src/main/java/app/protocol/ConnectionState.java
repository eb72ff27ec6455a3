/*
 * Holds the connection phase as one of the State constants. Both accessors are synchronized, so a
 * change made on one thread is seen by the event loop's next read.
 */
package app.protocol;

public final class ConnectionState {
    public int state = State.IDLE;

    public abstract static class State {
        public static final int IDLE = 1;
        public static final int CONNECTING = 2;
        public static final int CONNECTED = 3;
        public static final int RECONNECTING = 4;
        public static final int[] VALUES = new int[]{1, 2, 3, 4};

        protected State() {
        }
    }

    public final synchronized int getState()
    {
        return this.state;
    }

    public final synchronized void setState(int newState)
    {
        this.state = newState;
    }
}
