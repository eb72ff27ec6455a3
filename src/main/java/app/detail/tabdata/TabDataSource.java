/*
 * Supplies a section's items holder and the items loaded for a given tab Label.
 */
package app.detail.tabdata;

import java.util.List;

import app.menu.tabs.ItemsHolder;
import app.menu.tabs.Label;

public interface TabDataSource {

    ItemsHolder getSection();

    List loadItems(Label tab);
}
