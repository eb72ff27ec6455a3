/*
 * Routes each Command by its type to a call on the SessionConnection, sometimes followed by a
 * ConnectionMonitor scheduling call. It keeps no state of its own beyond these two references.
 * Types with no case are printed to standard output and otherwise dropped.
 */
package app.protocol;

public class OperationDispatcher implements EventHandler {

  public final SessionConnection connection;
  public final ConnectionMonitor monitor;

  public OperationDispatcher(SessionConnection connection, ConnectionMonitor monitor) {
    this.connection = connection;
    this.monitor = monitor;
  }

  @Override
  public final void handle(Command op) {
    switch (op.getType()) {
      case SUBSCRIBE:
        // Values are passed together with the offset and limit that select a slice of them.
        connection.subscribeMessages(
            op.getValues(), op.getOffset(), op.getLimit(), op.getContext());
        break;

      case SUBSCRIBE_EMPTY:
        connection.resendPendingPublish(op.getContext());
        break;

      case UNSUBSCRIBE:
        connection.sendRecovery(op.getValues(), op.getContext());
        break;

      case PUBLISH:
        connection.publish(op.getMessage(), op.getContext());
        break;

      case CONNECT:
        connection.connect(op.getContext());
        break;

      case DISPOSE:
        connection.shutdown();
        break;

      case RECONNECT:
        connection.reconnect(op.getContext());
        break;

      case KEEP_ALIVE_TIMEOUT:
        {
          String sid = connection.getSessionId();
          // The command acts only when its topic equals the current session id. A timeout naming
          // another id, or one arriving when there is no session id, does nothing.
          if (sid != null && sid.equals(op.getTopic())) {
            // The sockets are closed before the reconnect is scheduled, and the reason tag marks
            // this close as active.
            connection.closeSockets();
            monitor.scheduleReconnect(sid, connection, "connection_active_close");
          }
          break;
        }

      case SEND_RESET_PING:
        connection.sendPing(op.getContext());
        // After each ping the monitor schedules the next reset ping for this connection.
        monitor.scheduleResetPing(connection);
        break;

      case RESUME:
        connection.resume(op.getContext());
        break;

      case PAUSE:
        connection.pause();
        break;

      case SERVER_MESSAGE:
        connection.getMessageHandler().handleOperation(op.getSubject(), op.getContext());
        break;

      case SERVER_PING:
        // Keep-alive is scheduled for the current session id with RECONNECT status.
        monitor.scheduleKeepAlive(
            connection.getSessionId(), connection, SessionConnection.ConnectStatus.RECONNECT);
        break;

      case READER_DISCONNECT:
        // Unlike the keep-alive timeout, this uses the command's topic without checking it against
        // the session id and tags the close as passive.
        monitor.scheduleReconnect(op.getTopic(), connection, "connection_passive_close");
        break;

      default:
        System.out.println("default operation : " + op.getType());
        break;
    }
  }
}
