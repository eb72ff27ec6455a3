/*
 * A read-only view of the tab list, selected index, style and compact flag.
 */
package tabs4;

import app.stats.rows.RoleMapper;

import java.util.List;

public interface TabsConfig {

    List getTabs();

    Integer getSelectedIndex();

    RoleMapper getStyle();

    boolean isCompact();
}
