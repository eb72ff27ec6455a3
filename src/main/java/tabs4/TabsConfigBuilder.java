/*
 * A fluent builder whose setters return the builder itself for chaining. build() checks the tabs,
 * fills in a default style and creates a TabsConfigImpl.
 */
package tabs4;

import app.stats.rows.RoleMapper;
import app.stats.rows.SingleRoleMapper;

import java.util.List;

public class TabsConfigBuilder {
    public List tabs;
    public RoleMapper style;
    public boolean compact = false;
    /**
     * This stays null unless setSelectedIndex is called, and compact likewise stays false.
     */
    public Integer selectedIndex = null;

    public TabsConfigBuilder setStyle(RoleMapper style) {
        this.style = style;
        return this;
    }

    public TabsConfigBuilder setCompact(boolean compact) {
        this.compact = compact;
        return this;
    }

    public TabsConfigBuilder setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    public TabsConfigBuilder setTabs(List tabs) {
        this.tabs = tabs;
        return this;
    }

    public TabsConfig build() {

        // A null or empty tab list throws IllegalStateException, so setTabs must first be given at
        // least one tab.
        if (tabs == null || tabs.isEmpty()) {
            throw new IllegalStateException("Tabs cannot be empty!");
        }

        // A missing style defaults to SingleRoleMapper and is stored in the builder, so a later
        // build reuses that same mapper.
        if (style == null) {
            style = new SingleRoleMapper();
        }

        return new TabsConfigImpl(tabs, style, compact, selectedIndex);
    }

}
