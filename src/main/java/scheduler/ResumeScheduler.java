package scheduler;

import android.os.Handler;

import clock.Clock;
import scheduling.Scheduler;

/**
 * Runs the callback every interval on the handler while started. The schedule counts as expired
 * once an interval has passed since it was started or last ran, e.g. after a long pause.
 */
public class ResumeScheduler implements Scheduler {

    public final Handler handler;
    public final long intervalMillis;
    public final Clock clock;
    public Runnable callback;
    public long lastRunMillis;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            lastRunMillis = clock.nowMillis();
            if (callback != null) {
                callback.run();
            }
            handler.postDelayed(this, intervalMillis);
        }
    };

    public ResumeScheduler(Handler handler, long intervalMillis, Clock clock) {
        this.handler = handler;
        this.intervalMillis = intervalMillis;
        this.clock = clock;
        this.lastRunMillis = clock.nowMillis();
    }

    @Override
    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * An expired schedule is left for the caller to restart its task; the next run then comes a
     * full interval later.
     */
    @Override
    public void start() {
        handler.removeCallbacks(tick);
        if (isExpired()) {
            lastRunMillis = clock.nowMillis();
        }
        handler.postDelayed(tick, intervalMillis - (clock.nowMillis() - lastRunMillis));
    }

    @Override
    public void stop() {
        handler.removeCallbacks(tick);
    }

    @Override
    public boolean isExpired() {
        return clock.nowMillis() - lastRunMillis >= intervalMillis;
    }
}
