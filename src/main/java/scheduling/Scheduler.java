package scheduling;

/**
 * Runs a callback on a timer between start and stop (ConnectivityAwareWrapper restarts its loader
 * from it); expired once its time has run out without a restart.
 */
public interface Scheduler {

    void setCallback(Runnable callback);

    void start();

    void stop();

    boolean isExpired();
}
