/*
 * Each run passes the ticker's listeners to RemoteMediaClient.Z and reposts itself after the
 * ticker's interval, so ticks repeat until PositionTicker.stop removes it.
 */
package app.cast.media;

import java.util.TimerTask;

public final class RetryTask extends TimerTask {
    public final PositionTicker owner;
    public final RemoteMediaClient controllerRef;

    public RetryTask(PositionTicker ticker, RemoteMediaClient controller) {
        owner = ticker;
        controllerRef = controller;
    }

    @Override
    public final void run() {
        RemoteMediaClient.Z(owner.controller, PositionTicker.listenersOf(owner));
        RemoteMediaClient.P(owner.controller).postDelayed(this, PositionTicker.intervalOf(owner));
    }
}
