/*
 * Immutable feed item that keeps its constructor arguments in public final fields and returns them
 * through the Item getters. The logo URL is never stored. getLogoUrl works it out from imageUrl on
 * every call by asking the ImagesModel for that path at the mobile logo size.
 */
package feed.items;

import eu.ralravik.multiplatform.repository.model.image.Image;

import images.model.ImagesModel;

import lantetor.FrameBuffer;

public class ItemImpl implements Item {
    public final int count;
    public final int countValue;
    public final int flags;
    public final String id;
    public final ImagesModel image;
    public final String imageUrl;
    /**
     * Kept as passed in; getPayload returns this same reference.
     */
    public final FrameBuffer payload;
    public final int sortOrder;
    public final String subtitle;
    public final String title;

    public ItemImpl(String id, int count, String title, String imageUrl, int countValue, int flags, String subtitle, ImagesModel image, FrameBuffer payload, int sortOrder) {
        this.id = id;
        this.count = count;
        this.title = title;
        this.imageUrl = imageUrl;
        this.countValue = countValue;
        this.flags = flags;
        this.subtitle = subtitle;
        this.image = image;
        this.payload = payload;
        this.sortOrder = sortOrder;
    }

    @Override // feed.items.Item
    public int getCount() {
        return this.count;
    }

    @Override // feed.items.Item
    public String getId() {
        return this.id;
    }

    @Override // feed.items.Item
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override // feed.items.Item
    public String getLogoUrl() {
        // Computed on each call and never cached. image must not be null, because getImagePath is
        // called on it with the stored imageUrl and the LOGO_MOBILE size.
        return this.image.getImagePath(this.imageUrl, Image.ImageSize.LOGO_MOBILE);
    }

    @Override // feed.items.Item
    public FrameBuffer getPayload() {
        return this.payload;
    }

    @Override // feed.items.Item
    public int getSortOrder() {
        return this.sortOrder;
    }

    @Override // feed.items.Item
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override // feed.items.Item
    public String getTitle() {
        return this.title;
    }
}
