/*
 * Adds to the container a frameCount that starts at 1 and that subclasses write out.
 */
package app.imaging;

import container.AbstractContainer;
import media.MediaEntry;

public abstract class ImageFrame extends AbstractContainer implements MediaEntry {
    public int frameCount;

    public ImageFrame(String type) {
        super(type);
        this.frameCount = 1;
    }

    public void setFrameCount(int count) {
        this.frameCount = count;
    }
}
