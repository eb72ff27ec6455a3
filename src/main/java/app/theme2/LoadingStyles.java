/*
 * Provides two Animation2 objects for the AnimationSet interface, each pairing a name with a
 * lambda that fetches its icon from IconSourceFactory.INSTANCE.
 */
package app.theme2;

import app.assets.IconResource;

import app.designsystem.Animation2;
import app.designsystem.AnimationSet;

import app.fields.IconSourceFactory;

public final class LoadingStyles implements AnimationSet {
    /**
     * The lambda defers the icon lookup, so this initializer does not call IconSourceFactory
     * itself, and the getter returns this same object each time.
     */
    public final Animation2 loadingStyle = new Animation2("loading", () -> {
        return getLoadingStyleSource();
    });
    public final Animation2 audioPlayStyle = new Animation2("audio_play", () -> {
        return getAudioPlayStyleSource();
    });

    public static final IconResource getAudioPlayStyleSource() {
        return IconSourceFactory.INSTANCE.getAudioPlay();
    }

    public static final IconResource getLoadingStyleSource() {
        return IconSourceFactory.INSTANCE.getLoading();
    }

    @Override
    public Animation2 getLoadingStyle() {
        return this.loadingStyle;
    }

    @Override
    public Animation2 getAudioPlayStyle() {
        return this.audioPlayStyle;
    }
}
