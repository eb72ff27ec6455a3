/*
 * Contract for anything that supplies the rows a list shows, as a raw list of items.
 */
package app.list.item;

import java.util.List;

public interface ItemProvider {
    List getItems();
}
