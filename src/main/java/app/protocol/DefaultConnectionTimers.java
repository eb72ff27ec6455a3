/*
 * Runs the connection's timers on one non-daemon java.util.Timer thread, with one slot each for a
 * keep-alive watchdog, a reset ping and a pending reconnect; rescheduling a slot cancels its
 * earlier task. No task touches the connection directly: each posts a Command to the connection's
 * message sink, so the work runs where that sink processes commands. Keep-alive and reconnect work
 * is tied to a session id and dropped once the connection's id has changed. Retry delays come from
 * computeBackoff, driven by the policy in ConnectionConfig.
 */
package app.protocol;

import java.util.Timer;
import java.util.TimerTask;

public final class DefaultConnectionTimers implements ConnectionMonitor {
    public final ConnectionConfig config;
    public final ConnectionState state;
    public final Timer timer = new Timer(false);
    public final ClientContext logger;
    /**
     * Keep-alive delay in milliseconds; until setTimeout is called it equals JITTER_MS.
     */
    public long timeout = ConnectionConfig.JITTER_MS;
    public TimerTask keepAliveTask;
    public TimerTask resetPingTask;
    public TimerTask reconnectTask;

    public DefaultConnectionTimers(final ConnectionConfig config, final ConnectionState state) {
        this.config = config;
        this.logger = new DefaultContext(config.getStateListener());
        this.state = state;
    }

    @Override
    public final void scheduleKeepAlive(final String previousSessionId, final SessionConnection connection, final int phase) {
        // SSL connections get no watchdog; returning here also leaves any earlier keep-alive task
        // scheduled.
        if (connection.isSslEnabled())
            return;

        if (this.keepAliveTask != null) {
            this.keepAliveTask.cancel();
        }

        long delay = this.timeout;

        // On the initial connect the delay follows the retry backoff instead of the timeout,
        // floored at 10000 ms when the sequence is positive.
        if (phase == SessionConnection.ConnectStatus.INITIAL) {
            delay = this.computeBackoff(connection.getSequence(), true);
        }

        // A zero or negative delay schedules nothing, which also keeps Timer.schedule from
        // rejecting a negative delay.
        if (delay > 0L) {
            this.keepAliveTask = new KeepAliveTimeoutTask(previousSessionId, connection);
            this.timer.schedule(this.keepAliveTask, delay);
        }
    }

    @Override
    public final void scheduleResetPing(final SessionConnection processor) {
        if (this.resetPingTask != null) {
            this.resetPingTask.cancel();
        }

        this.resetPingTask = new TimerTask() {
            @Override
            public final void run() {
                processor.getMessageSink().send(new Command(Command.CommandType.SEND_RESET_PING, logger));
            }
        };
        // One-shot after 900000 ms; each call restarts that countdown.
        timer.schedule(resetPingTask, 900000L);
    }

    @Override
    public final void setTimeout(final int timeout) {
        // Converts seconds to milliseconds with a 40% margin, e.g. 30 gives 30000 × 1.4 = 42000
        // ms.
        this.timeout = (int) ((timeout * 1000) * 1.4);
    }

    @Override
    public final void scheduleReconnect(final String sessionId, final SessionConnection processor, final String problem) {
        if (processor.getState() != SessionConnection.SessionState.RUNNING)
            return;

        final String currentSessionId = processor.getSessionId();
        // Ignores reports for a session that is no longer current, so a late failure from an old
        // session cannot trigger a reconnect.
        if ((currentSessionId == null) || (!currentSessionId.equals(sessionId)))
            return;

        // Clearing the id first turns any further report for this session, and its keep-alive
        // watchdog, into a no-op.
        processor.setSessionId(null);
        processor.onDisconnect(problem, logger);

        final long delay = this.computeBackoff(processor.nextSequence(), false);
        if (this.reconnectTask != null) {
            this.reconnectTask.cancel();
        }

        this.reconnectTask = new ReconnectTask(this, processor, problem);
        this.timer.schedule(this.reconnectTask, delay);
    }

    @Override
    public final void cancel() {
        if (this.keepAliveTask != null) {
            this.keepAliveTask.cancel();
        }
        if (this.resetPingTask != null) {
            this.resetPingTask.cancel();
        }
        if (this.reconnectTask != null) {
            this.reconnectTask.cancel();
        }
    }

    @Override
    public final void stop() {
        // Ends the timer thread and discards its scheduled tasks; later schedule calls on this
        // Timer throw IllegalStateException.
        this.timer.cancel();
    }

    /**
     * Up to getMaxRetries the delay grows linearly: retryCount × period minus a jitter of 0 to
     * period − 1, e.g. period 5000 and retry 3 give 10001 to 15000 ms. Beyond that,
     * TRUNCATED_EXPONENTIAL_BACKOFF gives base × 2^n minus a jitter below base × n, where n counts
     * retries past the limit, capped at getMaxDelayMs; e.g. base 1000 and n 3 give 5001 to 8000.
     * Any other policy gives the base delay. A count of zero or less returns JITTER_MS without the
     * keep-alive floor.
     */
    public final long computeBackoff(int retryCount, final boolean isKeepAliveTimeout) {
        long delay = ConnectionConfig.JITTER_MS;
        if (retryCount <= 0) {
            return delay;
        }

        if (retryCount <= this.config.getMaxRetries()) {
            final long period = this.config.getPingIntervalMs();
            final double jitter = Math.random() * period;
            delay = (long) ((retryCount * period) - Math.floor(jitter));
        } else if (this.config.getBackoffPolicy().equals("TRUNCATED_EXPONENTIAL_BACKOFF")) {
            retryCount -= this.config.getMaxRetries();
            final double scale = this.config.getBaseDelayMs();
            final double base = Math.pow(2.0D, retryCount);
            final double jitter = Math.random() * scale * retryCount;
            delay = (long) Math.min(scale * base - Math.floor(jitter), (double) this.config.getMaxDelayMs());
        } else {
            delay = this.config.getBaseDelayMs();
        }

        if (isKeepAliveTimeout && (delay < 10000L)) {
            delay = 10000L;
        }

        return delay;
    }

    public final class KeepAliveTimeoutTask extends TimerTask {
        public final String subject;
        public final SessionConnection connection;

        public KeepAliveTimeoutTask(final String subject, final SessionConnection connection) {
            this.subject = subject;
            this.connection = connection;
        }

        @Override
        public final void run() {
            final String currentSessionId = connection.getSessionId();
            // Acts only if the session this watchdog was armed for is still current; the state
            // goes IDLE before the timeout command is posted.
            if ((currentSessionId != null) && (currentSessionId.equals(this.subject))) {
                state.setState(ConnectionState.State.IDLE);
                this.connection.getMessageSink().send(new Command(Command.CommandType.KEEP_ALIVE_TIMEOUT, this.subject, logger));
            }
        }

    }
}
