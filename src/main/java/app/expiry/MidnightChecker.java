/*
 * Tells a PlaybackListener when the stored day-start timestamp is reported as selected by an
 * ExpiryChecker backed by ClockSync. start() checks at once. If that fails and a timestamp is
 * known, checkRunnable re-checks every second on the Handler. Without a timestamp (-1), the
 * instance waits for ClockSync to become ready, then recomputes the start of day on the main
 * thread and starts polling. Once a check succeeds, midnightRunnable fires after a random share of
 * the configured refresh delay and notifies the listener. stop() cancels both runnables and any
 * pending ClockSync callback.
 */
package app.expiry;

import app.playback2.KeySelection;
import app.playback2.PlaybackController;
import app.playback2.PlaybackListener;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import app.time.ClockSync;
import app.time4.TimeZoneDayMath;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import app.threads.MainThreadPoster;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * This playback controller notifies listener
 * of midnight passed with 1 second accuracy.
 */

public final class MidnightChecker implements PlaybackController {

    public final Context context;
    public PlaybackListener listener;
    public IntentFilter filter = new IntentFilter("MIDNIGHT_REFRESH");
    public KeySelection checker = new ExpiryChecker(ClockSync.INSTANCE);
    /**
     * -1 means no timestamp yet. The constructor maps 0 to -1, and release() replaces it with the
     * start of the current day computed from ClockSync.
     */
    public long midnightTimestamp;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * both runnables run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * This is the runnable that repeatedly checks if event expired and notifies listener of changes
     */
    public final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            // Check if cond(pos) is true. If so, call listener and finish, otherwise postDelayed with 1000ms.
            if (checker.isSelected(midnightTimestamp)) {
                // Drops any other queued copy of this runnable so the one-second polling chain
                // ends here.
                handler.removeCallbacks(this);
                // The delay is the configured value times a random number in [0, 1), truncated to
                // long; with 60000 it lands between 0 and 59999 ms, which spreads the refreshes
                // out.
                handler.postDelayed(midnightRunnable, (long) (ConfigComponent.INSTANCE.getAppConfig().getMidnightRefreshDelay() * Math.random()));
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * True while dataReadyCallback is registered with ClockSync, so stop() knows it has to
     * unregister it.
     */
    public boolean pendingCheck = false;
    /**
     * Stored once, so removeCallback gets the very object that whenReady received.
     */
    private final Function0<Unit> dataReadyCallback = this::onDataReady;

    public static void logMidnightPassed(Logger2 logger) {
        logger.log("APP pass midnight");
    }

    /**
     * This runnable only notifies listener that midnight passed, it is posted after a random part of the configured delay
     */
    public final Runnable midnightRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            // The timer path reports both repeatChecks and reschedule as true, unlike the
            // date-change receiver and the already-passed case in start().
            notifyMidnight(true, true);
        }
    };

    public BroadcastReceiver dateChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            notifyMidnight(false, false);
        }
    };

    public MidnightChecker(long midnightTimestamp) {
        // Zero is treated like the -1 no-timestamp marker.
        if (midnightTimestamp == 0) {
            midnightTimestamp = -1;
        }
        this.context = App.getContext();
        this.midnightTimestamp = midnightTimestamp;
    }

    public void onStarted() {
    }

    public void notifyMidnight(boolean repeatChecks, boolean reschedule) {
        // Without a listener the event is dropped and nothing is logged.
        if (listener != null) {
            Logs.getHub().withPrevious(LogLevel.DEBUG, MidnightChecker::logMidnightPassed);
            listener.onStateChanged(repeatChecks, reschedule);
        }
    }

    public void onStopped() {
    }

    public void scheduleCheck() {
        // Schedule periodical checking of midnight
        if (midnightTimestamp == -1) {
            throw new IllegalStateException("Cannot start midnight checker with invalid midnight timestamp!");
        }
        // Removing first keeps at most one polling chain alive; the first check runs one second
        // later.
        handler.removeCallbacks(checkRunnable);
        handler.postDelayed(checkRunnable, 1000);
    }

    /**
     * release() must run before scheduleCheck(), which throws while the timestamp is still -1.
     */
    public final void refreshMidnight() {
        // once data are ready, reset midnight with fresh date
        release();
        scheduleCheck();
    }

    @Override
    public void start() {
        // check if we're past the CUT
        if (checker.isSelected(midnightTimestamp)) {
            // The timestamp has already passed, so the listener is notified at once with no
            // polling; the reschedule flag comes from canSelect.
            notifyMidnight(false, checker.canSelect(midnightTimestamp));
        } else {
            // If a check is already pending and there is no timestamp, nothing happens here; a
            // known timestamp starts polling instead.
            if (pendingCheck || midnightTimestamp != -1) {
                if (midnightTimestamp != -1) {
                    scheduleCheck();
                }
            } else {
                ClockSync.INSTANCE.whenReady(dataReadyCallback);
                pendingCheck = true;
            }
        }
        onStarted();
    }

    @Override
    public void stop() {
        handler.removeCallbacks(checkRunnable);
        handler.removeCallbacks(midnightRunnable);
        if (pendingCheck) {
            ClockSync.INSTANCE.removeCallback(dataReadyCallback);
            pendingCheck = false;
        }
        onStopped();
    }

    @Override
    public void setListener(final PlaybackListener listener) {
        this.listener = listener;
    }

    public Unit onDataReady() {
        // ClockSync may call back on another thread, so the refresh is posted to the main thread;
        // returning Unit satisfies Function0.
        new MainThreadPoster().post(this::refreshMidnight);
        return Unit.INSTANCE;
    }

    @Override
    public long getPosition() {
        return midnightTimestamp;
    }

    @Override
    public void release() {
        // we create new midnight each time we're set to release state
        this.midnightTimestamp = TimeZoneDayMath.INSTANCE.startOfDayMillis(ClockSync.INSTANCE);
    }

}
