package app.monitoring;

/**
 * Receives heap monitoring events; the default provider hands out a monitor that records nothing.
 */
public interface Monitoring {

    void onReferenceCleared(String className, int remaining);

    interface Provider {

        Provider DEFAULT = () -> (className, remaining) -> {
        };

        Monitoring get();
    }
}
