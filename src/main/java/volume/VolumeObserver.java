/*
 * Watches system settings and reports the music stream volume to a listener as a 0 to 1 ratio.
 * startObserving reads and reports the current ratio once, then registers for the settings URI.
 * Each later change re-reads the volume and notifies the listener only if the ratio differs from
 * the last one reported. stopObserving unregisters the observer.
 */
package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {
    /**
     * Holds the last ratio reported to the listener, which onChange compares against.
     */
    public float volume;
    public final AudioManager audioManager;
    public final VolumeListener listener;
    public final VolumeRatio ratio;
    public final Context context;

    /**
     * Creates a content observer.
     *
     * @param handler The handler to run {@link #onChange} on, or null if none.
     */
    public VolumeObserver(Handler handler, Context ctx, VolumeRatio ratio, VolumeListener listener) {
        super(handler);
        this.context = ctx;
        this.audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        this.ratio = ratio;
        this.listener = listener;
    }

    public final float readVolumeRatio() {
        final int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For example, volume 5 of max 15 gives about 0.33.
        return ratio.computeRatio(volume, max);
    }

    public final boolean isVolumeChanged(float volume) {
        return volume != this.volume;
    }

    public final void notifyVolume() {
        listener.onVolumeChanged(this.volume);
    }

    public void startObserving() {
        // Reading before registering gives the listener a value even if no setting ever changes.
        volume = readVolumeRatio();
        notifyVolume();
        // Passing true also delivers changes for URIs below Settings.System.CONTENT_URI.
        context.getContentResolver()
                .registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void stopObserving() {
        context.getContentResolver()
                .unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = readVolumeRatio();
        // Settings changes that leave the ratio equal, by exact float comparison, produce no
        // callback.
        if (isVolumeChanged(volume)) {
            this.volume = volume;
            notifyVolume();
        }
    }
}
