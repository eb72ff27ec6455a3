/*
 * Read-only data for an info row: a title, a subtitle, an image item and an int count.
 */
package app.tournament.ui;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItem;

public interface ListItem {
    String getTitle();

    String getSubtitle();

    EventListItem getImage();

    int getCount();
}
