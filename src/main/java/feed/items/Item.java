/*
 * Read-only view of one feed entry: its text, image URLs, count, sort order and payload.
 */
package feed.items;

import lantetor.FrameBuffer;

public interface Item {
    int getCount();

    String getId();

    String getImageUrl();

    String getLogoUrl();

    FrameBuffer getPayload();

    int getSortOrder();

    String getSubtitle();

    String getTitle();
}
