// Stand-in for Firebase Performance Monitoring's entry point (FirebasePerformance, here under a
// renamed package), whose SDK the registry does not serve. It hands out named traces
// (com.google.firebase.perf.metrics.Trace, also a stand-in) that live only in the process.
package performance;

import com.google.firebase.perf.metrics.Trace;

public final class PerformanceClient {
    private static final PerformanceClient INSTANCE = new PerformanceClient();

    private PerformanceClient() {
    }

    public static PerformanceClient instance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
