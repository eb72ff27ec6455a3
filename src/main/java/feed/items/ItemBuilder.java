/*
 * Collects the values for one Item in mutable public fields, and build() hands them all to the
 * ItemFactory given at construction. Setters return this, so calls chain. build() can run any
 * number of times: each call asks the factory again using the fields as they stand, so a later
 * setter call affects only items built after it. Example: new
 * ItemBuilder(factory).setTitle("A").setCount(3).build() passes title "A" and count 3, zero for
 * flags, countValue and sortOrder, and null for every reference left unset.
 */
package feed.items;

import images.model.ImagesModel;

import lantetor.FrameBuffer;

public class ItemBuilder {
    /**
     * Never given an initializer, so Java starts it at 0, the same as the ints below that are set
     * to 0 explicitly.
     */
    public int count;
    public final ItemFactory itemFactory;
    public String subtitle;
    public String title;
    public String logoUrl;
    public ImagesModel image;
    public String imageUrl;
    public int flags = 0;
    public int countValue = 0;
    public int sortOrder = 0;
    public FrameBuffer payload = null;

    public ItemBuilder(ItemFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    public Item build() {
        return this.itemFactory.createItem(this.title, this.count, this.subtitle, this.imageUrl, this.countValue, this.flags, this.logoUrl, this.image, this.payload, this.sortOrder);
    }

    public ItemBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public ItemBuilder setCountValue(int countValue) {
        this.countValue = countValue;
        return this;
    }

    public ItemBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public ItemBuilder setImage(ImagesModel image) {
        this.image = image;
        return this;
    }

    public ItemBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ItemBuilder setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }

    public ItemBuilder setPayload(FrameBuffer payload) {
        this.payload = payload;
        return this;
    }

    public ItemBuilder setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public ItemBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }
}
