/*
 * Timer task that, when it fires, posts a RECONNECT command to the connection's message sink,
 * together with the timers' shared context.
 */
package app.protocol;

import java.util.TimerTask;

public final class ReconnectTask extends TimerTask {

    public final DefaultConnectionTimers timers;

    public final SessionConnection connection;

    public final String subject;

    public ReconnectTask(final DefaultConnectionTimers timers, final SessionConnection connection, final String reason) {
        this.timers = timers;
        this.connection = connection;
        // The reason given to the constructor is kept as subject and becomes the command's
        // argument.
        this.subject = reason;
    }

    @Override
    public final void run() {
        this.connection.getMessageSink().send(new Command(Command.CommandType.RECONNECT, this.subject, timers.logger));
    }

}
