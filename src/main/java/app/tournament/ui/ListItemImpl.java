/*
 * Mutable info row data; every field is public and also settable, and clear resets them all so the
 * object can be refilled.
 */
package app.tournament.ui;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItem;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemModel2;

public class ListItemImpl implements ListItem {
    public String title;
    public EventListItem image;
    public int count;
    public String subtitle;

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public EventListItem getImage() {
        return image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void clear() {
        title = null;
        image = null;
        count = 0;
        subtitle = null;
    }

    /**
     * Accepts only an EventListItemModel2 but stores it as the EventListItem that getImage
     * returns.
     */
    public void setImage(EventListItemModel2 model) {
        this.image = model;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the count that ListItemBinder later passes as the click's sport id.
     */
    public void setCount(int inicial) {
        this.count = inicial;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }
}
