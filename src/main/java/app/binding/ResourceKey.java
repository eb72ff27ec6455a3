package app.binding;

import app.media.ImageInfo;

/**
 * A result label formatter that also tells, for a stage's time span, whether the label is a time
 * and whether the stage is live.
 */
public interface ResourceKey extends TextFormatter {
    boolean isTimeBased(ImageInfo eventData);

    boolean isLive(ImageInfo eventData);
}
