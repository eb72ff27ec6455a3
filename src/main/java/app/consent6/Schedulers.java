/*
 * Supplies a TaskScheduler backed by an Android Handler, so posts, delays and cancels all target
 * one thread's message queue.
 */
package app.consent6;

import android.os.Handler;

public abstract class Schedulers {

    public static TaskScheduler createHandlerScheduler() {
        return new HandlerScheduler();
    }

    public static class HandlerScheduler implements TaskScheduler {
        /**
         * Binds to the Looper of the creating thread, which must have one or construction throws.
         */
        public final Handler handler = new Handler();

        @Override
        public void post(Runnable runnable) {
            handler.post(runnable);
        }

        @Override
        public void cancel(Runnable runnable) {
            handler.removeCallbacks(runnable);
        }

        @Override
        public void postDelayed(Runnable runnable, long delay) {
            handler.postDelayed(runnable, delay);
        }
    }
}
