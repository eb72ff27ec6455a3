/*
 * Declares the timer operations a session connection relies on: keep-alive and reset-ping
 * scheduling, reconnect scheduling, timeout setup, and cancelling pending tasks or stopping for
 * good.
 */
package app.protocol;

public interface ConnectionMonitor {

    void setTimeout(int timeout);

    void scheduleKeepAlive(String sessionId, SessionConnection processor, int status);

    void scheduleResetPing(SessionConnection processor);

    void scheduleReconnect(String sessionId, SessionConnection processor, String subject);

    void cancel();

    void stop();

}
