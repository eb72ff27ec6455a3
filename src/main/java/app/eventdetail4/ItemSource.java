/*
 * Declares access to a tab group and to the rows under a chosen tab.
 */
package app.eventdetail4;

import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import java.util.List;

public interface ItemSource {
    TabGroup getItems();

    List getRowsFor(TabNode path);
}
