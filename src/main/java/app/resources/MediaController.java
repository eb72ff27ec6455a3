/*
 * Describes a Parcelable playback controller. It covers querying and ending playback, seeking by
 * milliseconds, subtitle text and touch input. It also attaches a player fragment inside a
 * container and lists tracks and qualities as raw collections.
 */
package app.resources;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.evnorix.ottplayer.OttPlayerFragment;

import java.util.Collection;

public interface MediaController extends Parcelable {
    boolean isPlaying();

    void release();

    void setSubtitle(CharSequence subtitle);

    void seekTo(long offsetMs);

    void handleTouch(MotionEvent event);

    void attachPlayer(ViewGroup container, OttPlayerFragment ottPlayerFragment);

    Collection getTracks();

    Collection getQualities();
}
