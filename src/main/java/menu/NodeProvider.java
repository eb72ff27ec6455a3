/*
 * Produces a TabGroup; TreeBuilder implements it by converting a menu definition tree.
 */
package menu;

import app.tabmenu.api.TabGroup;

public interface NodeProvider {
    TabGroup build();
}
