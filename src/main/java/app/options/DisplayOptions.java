package app.options;

import ui.image.ImageModel;

/**
 * What a search row's icon shows for its events: the streaming icon when any event can be
 * streamed, unless the row has an image of its own. The second flag says whether a live event can
 * be streamed.
 */
public final class DisplayOptions implements ImageModel {

    public final boolean streamable;
    public final boolean liveStreamable;
    public final boolean hasImage;

    public DisplayOptions(boolean streamable, boolean liveStreamable, boolean hasImage) {
        this.streamable = streamable;
        this.liveStreamable = liveStreamable;
        this.hasImage = hasImage;
    }

    @Override
    public boolean isPlaceholder() {
        return streamable;
    }

    @Override
    public boolean getHasImage() {
        return hasImage;
    }
}
