/*
 * Scheduler that runs commands on an Android Handler and can hold them while paused. While
 * running, schedule posts a command at once or with a delay. While paused, it parks the command in
 * a map keyed by the command itself. resume clears the flag and reposts every parked command with
 * its stored delay.
 */
package app.scheduler;

import android.os.Handler;

import java.util.HashMap;

public class HandlerScheduler implements TaskScheduler {

    public static class PendingTask {

        public Runnable task;

        public long delay;

        public PendingTask(Runnable task, long delay) {

            this.task = task;
            this.delay = delay;

        }

    }

    /**
     * A no-argument Handler binds to the Looper of the thread that creates this scheduler.
     */
    public final Handler handler = new Handler();

    public boolean paused = false;

    public HashMap pending = new HashMap();

    @Override
    public void post(Runnable command) {

        handler.post(command);

    }

    @Override
    public void cancel(Runnable command) {

        handler.removeCallbacks(command);

    }

    @Override
    public void postDelayed(Runnable command, long delayMillis) {

        handler.postDelayed(command, delayMillis);

    }


    @Override
    public void schedule(Runnable command, long delayMillis) {

        if (this.paused) {

            // The map is keyed by the Runnable, so scheduling the same command twice while paused
            // keeps only the later delay.
            this.pending.put(command, new PendingTask(command, delayMillis));

        } else {

            if (delayMillis == 0) {

                this.post(command);

            } else {

                this.postDelayed(command, delayMillis);

            }

        }

    }

    @Override
    public void remove(Runnable command) {

        if (this.pending.containsKey(command)) {

            this.pending.remove(command);

        } else {

            this.cancel(command);

        }

    }

    @Override
    public void pause() {

        this.paused = true;

    }

    @Override
    public void resume() {

        this.paused = false;

        while (this.pending.size() != 0) {

            Runnable key = (Runnable) this.pending.keySet().toArray()[0];

            PendingTask pt = (PendingTask) this.pending.get(key);

            this.pending.remove(key);

            // The delay counts from resume. With paused now false, this posts straight to the
            // handler.
            this.schedule(pt.task, pt.delay);

        }

    }

}
