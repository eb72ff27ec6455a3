// Stand-in for Firebase Performance Monitoring's Trace, whose SDK (firebase-perf) the registry does
// not serve. It keeps the trace's metrics and attributes and its start and stop times in the
// process; nothing is uploaded. As in the SDK, a metric never put reads back as 0.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private final Map<String, String> attributes = new HashMap<>();
    private long startTime = -1L;
    private long stopTime = -1L;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (startTime < 0) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    /** A trace that was never started, or is already stopped, is left as it is. */
    public synchronized void stop() {
        if (startTime >= 0 && stopTime < 0) {
            stopTime = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public synchronized long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0L : value;
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
