package lifecyclelog;

import android.util.Log;

/**
 * Records the lifecycle of data contexts (created when the first holder attaches, paused when the
 * last one leaves, resumed, stopped) under the context's description.
 */
public interface LifecycleLogger {

    void log(String name, Event event);

    enum Event {
        CREATE, RESUME, PAUSE, STOP
    }

    /**
     * Shared access point to the logger, which writes to the Android debug log.
     */
    final class Provider {

        public static final Provider INSTANCE = new Provider();

        private final LifecycleLogger logger = new LifecycleLogger() {
            @Override
            public void log(String name, Event event) {
                Log.d("ContextLifecycle", event + ": " + name);
            }
        };

        private Provider() {
        }

        public LifecycleLogger get() {
            return logger;
        }
    }
}
