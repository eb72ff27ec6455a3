/*
 * A timer task whose every run calls MediaQueue.k on the queue it was built with.
 */
package app.cast.media;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final MediaQueue owner;

    public TimeoutTask(MediaQueue queue) {
        owner = queue;
    }

    @Override
    public final void run() {
        MediaQueue.k(owner);
    }
}
