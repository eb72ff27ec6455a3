/*
 * Keeps a set of active trackers, one per created context. Each tracker is retired on a timer:
 * timeoutMillis after it is created, a Handler callback moves it from contexts to stoppedContexts
 * and clears it. A second message, posted for a later pass of the loop, then stops it. clear()
 * cancels every pending callback, then clears and stops all active trackers together. Both sets
 * are touched only from the Handler's thread and from callers of this group.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.os.Handler;

import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import app.log.LogConsumer;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;

import java.util.HashSet;
import java.util.Set;

public abstract class DelayedStopContextGroup implements TrackerRegistry {

    public final long timeoutMillis;
    public final Set contexts;
    public final Handler handler;
    public final Set stoppedContexts;

    /**
     * The default timeout is 10 * 60 * 1000 = 600000 ms.
     */
    public DelayedStopContextGroup() {
        this(10 * 60 * 1000); // 10 min
    }

    public DelayedStopContextGroup(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.contexts = new HashSet();
        // The no-argument Handler binds to the Looper of the thread that builds the group, so the
        // timed callbacks run on that thread; building the group on a thread without a Looper
        // throws.
        this.handler = new Handler();
        this.stoppedContexts = new HashSet();
    }

    @Override
    public void loadTrackers(final Set target) {
        target.addAll(contexts);
    }

    @Override
    public ContextTracker findTracker(Object key) {
        return findContext((ContextHolder) key);
    }

    @Override
    public ContextTracker createTracker(Object key, CountBounds bounds) {
        return attachContext((ContextHolder) key, bounds);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending timeout and kill message, so none of
     * them run later against the trackers handled here. Every tracker is cleared before any
     * tracker is stopped.
     */
    @Override
    public final void clear() {
        // cancel pending stop and kill callbacks
        handler.removeCallbacksAndMessages(null);

        // first move all tracked contexts to temporary stopped
        // this prevent contexts to disappear while stop or clear is executed
        stoppedContexts.addAll(contexts);
        contexts.clear();
        // clear
        for (ContextTracker c : (Set<ContextTracker>) stoppedContexts) {
            c.clear();
        }
        // stop
        for (ContextTracker c : (Set<ContextTracker>) stoppedContexts) {
            c.stop();
        }

        stoppedContexts.clear();
    }

    /**
     * A linear scan in which the first tracker that contains the holder wins. Trackers already
     * moved to stoppedContexts are never returned, so a holder that belongs only to them gets
     * null.
     */
    public final ContextTracker findContext(final ContextHolder holder) {
        for (ContextTracker context : (Set<ContextTracker>) contexts) {
            if (context.contains(holder)) {
                return context;
            }
        }

        return null;
    }

    /**
     * The timer starts when the tracker is created, not when its last holder leaves. A tracker is
     * therefore retired timeoutMillis after creation whether or not holders are still attached.
     */
    public final ContextTracker attachContext(ContextHolder holder, CountBounds bounds) {
        final ContextTracker context = createContext(holder, bounds);
        this.contexts.add(context);

        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // context can be cleared
                if (!contexts.contains(context)) return;
                // move to temporary stopped contexts
                stoppedContexts.add(context);
                contexts.remove(context);
                // clear before stop
                context.clear();
                Logs.logPrevious(LogLevel.DEBUG, new LogConsumer() {
                    @Override
                    public void accept(Logger2 logger) {
                        logger.log("Context stopped and kill scheduled: " + context);
                    }
                });
                // run through loop to prevent killing in one loop
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If clear() has already emptied stoppedContexts, it has also stopped this
                        // tracker, so the tracker is not stopped a second time.
                        if(!stoppedContexts.contains(context)) return;
                        stoppedContexts.remove(context);
                        Logs.logPrevious(LogLevel.DEBUG, new LogConsumer() {
                            @Override
                            public void accept(Logger2 logger) {
                                logger.log("Context killed: " + context);
                            }
                        });
                        context.stop();
                    }
                });
            }
        }, timeoutMillis);

        return context;
    }

    /**
     * Called once per createTracker; the result is added to contexts and placed on the timer.
     */
    public abstract ContextTracker createContext(ContextHolder holder, CountBounds countBounds);



}
