/*
 * Holds in final fields the values TabsConfigBuilder.build() passes in. Each getter returns its
 * field as stored, so the tab list is the very list the builder received.
 */
package tabs4;

import app.stats.rows.RoleMapper;

import java.util.List;

public class TabsConfigImpl implements TabsConfig {
    public final List tabs;
    public final RoleMapper style;
    public final boolean compact;
    public final Integer selectedIndex;

    public TabsConfigImpl(List tabs, RoleMapper style, boolean compact, Integer selectedIndex) {
        this.tabs = tabs;
        this.style = style;
        this.compact = compact;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public List getTabs() {
        return tabs;
    }

    @Override
    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public RoleMapper getStyle() {
        return style;
    }

    @Override
    public boolean isCompact() {
        return compact;
    }
}
