/*
 * Creates each Item as a new ItemImpl and passes the ten arguments on in the same positions in
 * which it receives them.
 */
package feed.items;

import images.model.ImagesModel;

import lantetor.FrameBuffer;

public final class DefaultItemFactory implements ItemFactory {
    @Override // feed.items.ItemFactory
    public final Item createItem(String title, int count, String subtitle, String imageUrl, int countValue, int flags, String logoUrl, ImagesModel image, FrameBuffer payload, int sortOrder) {
        return new ItemImpl(title, count, subtitle, imageUrl, countValue, flags, logoUrl, image, payload, sortOrder);
    }
}
