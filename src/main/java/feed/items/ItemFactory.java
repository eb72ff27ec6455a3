/*
 * Builds one Item from ten parts, in the order ItemBuilder.build passes them.
 */
package feed.items;

import images.model.ImagesModel;

import lantetor.FrameBuffer;

public interface ItemFactory {
    Item createItem(String title, int count, String subtitle, String imageUrl, int countValue, int flags, String logoUrl, ImagesModel image, FrameBuffer payload, int sortOrder);
}
