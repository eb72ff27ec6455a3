/*
 * Receives a loaded bitmap and stores it on the NotificationHolder. It then hands the holder to
 * MediaNotificationService.b and calls MediaNotificationService.c on the same service.
 */
package app.cast.media;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

import imageloader.BitmapCallback;

public final class ImageLoadCallback implements BitmapCallback {
    public final MediaNotificationService service;
    public final NotificationHolder holder;

    public ImageLoadCallback(MediaNotificationService service, NotificationHolder holder) {
        this.service = service;
        this.holder = holder;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // Set before b runs, so b receives the holder with its bitmap already filled.
        holder.bitmap = bitmap;

        MediaNotificationService.b(service, holder);
        MediaNotificationService.c(service);
    }
}
