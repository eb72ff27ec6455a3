/*
 * Tab entry that stores its id, index, title and summary itself and takes everything else from two
 * TabPart objects. getName, getState and isVisible read the primary part. getSecondaryName,
 * getSecondaryState and isSelected read the secondary part. Both parts must be non-null, because
 * each of those getters calls straight into one of them.
 */
package feed.items;

import tabpart.TabPart;

import tabstate.TabStatus;

public class TabItem implements TabItemData {
    public final String id;
    public final int index;
    public final TabPart primary;
    public final TabPart secondary;
    public final String summary;
    public final String title;

    /**
     * Argument order is id, index, title, summary, then the primary part and then the secondary
     * part.
     */
    public TabItem(String id, int index, String title, String summary, TabPart primary, TabPart secondary) {
        this.id = id;
        this.index = index;
        this.title = title;
        this.summary = summary;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // feed.items.TabItemData
    public String getId() {
        return this.id;
    }

    @Override // feed.items.TabItemData
    public int getIndex() {
        return this.index;
    }

    @Override // feed.items.TabItemData
    public String getName() {
        return this.primary.getName();
    }

    @Override // feed.items.TabItemData
    public String getSecondaryName() {
        return this.secondary.getName();
    }

    @Override // feed.items.TabItemData
    public TabStatus.State getSecondaryState() {
        return this.secondary.getState();
    }

    @Override // feed.items.TabItemData
    public String getSummary() {
        return this.summary;
    }

    @Override // feed.items.TabItemData
    public String getTitle() {
        return this.title;
    }

    @Override // feed.items.TabItemData
    public TabStatus.State getState() {
        return this.primary.getState();
    }

    @Override // feed.items.TabItemData
    public boolean isSelected() {
        return this.secondary.isVisible();
    }

    @Override // feed.items.TabItemData
    public boolean isVisible() {
        return this.primary.isVisible();
    }
}
