/*
 * Pairs an image Uri, null when no ImageInfo is given, with a bitmap filled in later by
 * ImageLoadCallback.
 */
package app.cast.media;

import android.graphics.Bitmap;
import android.net.Uri;

import images.ImageInfo;

public final class NotificationHolder {
    public final Uri uri;
    public Bitmap bitmap;

    public NotificationHolder(ImageInfo action) {
        uri = action == null ? null : action.getUri();
    }
}
