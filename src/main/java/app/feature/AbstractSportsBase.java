/*
 * Combines the push, job and playback service injectors with yd.d_2 and Gd.a_2.
 */
package app.feature;

import app.background.JobServiceInjector;
import app.mediaplayback.PlaybackServiceInjector;
import app.push2.PushServiceInjector;

public abstract class AbstractSportsBase implements yd.d_2, Gd.a_2, PushServiceInjector, JobServiceInjector,
        PlaybackServiceInjector {
}
