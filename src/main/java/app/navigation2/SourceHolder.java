/*
 * Read-only access to a TabGroup source and its argument map.
 */
package app.navigation2;

import app.tabmenu.api.TabGroup;

import java.util.Map;

public interface SourceHolder {
    TabGroup getSource();
    Map getArguments();
}
