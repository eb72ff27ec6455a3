/*
 * Caches two tab configurations for the same matches, career and transfers tabs in one shared
 * instance, reached through the static helpers. The first uses PlayerRoleMapper and is rebuilt
 * whenever the requested selected index differs from the cached one. The second is compact, uses
 * ArRoleMapper, and is built on its first request and returned unchanged after that.
 */
package tabs4;

import app.participant.items.ParticipantTab;
import app.stats.rows.ArRoleMapper;
import app.stats.rows.PlayerRoleMapper;

import java.util.Arrays;

public class TabsCache {

    public static final TabsCache INSTANCE = new TabsCache();

    public TabsConfig cachedTabs;
    public TabsConfig cachedTabsWithSelection;
    /**
     * This starts at 0, so the null check on cachedTabs is what forces the first build even when 0
     * is requested.
     */
    private int cachedTabsSelected;

    public static TabsConfig forSelectedIndex(int selected) {
        return INSTANCE.buildTabs(selected);
    }

    public static TabsConfig forOptionalSelectedIndex(Integer selected) {
        return INSTANCE.buildTabsWithSelection(selected);
    }

    /**
     * The cached config is reused while the selected index stays the same; a different index
     * rebuilds it.
     */
    public final TabsConfig buildTabs(int selected) {

        // Example: calls with 1, 1, 2 build, reuse, then rebuild.
        if (cachedTabs == null || cachedTabsSelected != selected) {
            TabsConfigBuilder builder = new TabsConfigBuilder();
            builder.setTabs(Arrays.asList(ParticipantTab.PLAYER_MATCHES, ParticipantTab.PLAYER_CAREER, ParticipantTab.TRANSFERS))
                    .setSelectedIndex(selected)
                    .setStyle(new PlayerRoleMapper());
            cachedTabs = builder.build();
            cachedTabsSelected = selected;
        }
        return cachedTabs;
    }

    /**
     * Unlike buildTabs, the first call's selection, possibly null, stays fixed for all later
     * calls.
     */
    public final TabsConfig buildTabsWithSelection(Integer selected) {

        if (cachedTabsWithSelection == null) {
            TabsConfigBuilder builder = new TabsConfigBuilder();
            // Unlike buildTabs, this sets compact to true and uses ArRoleMapper.
            builder.setTabs(Arrays.asList(ParticipantTab.PLAYER_MATCHES,ParticipantTab.PLAYER_CAREER, ParticipantTab.TRANSFERS))
                    .setCompact(true)
                    .setStyle(new ArRoleMapper())
                    .setSelectedIndex(selected);
            cachedTabsWithSelection = builder.build();
        }
        return cachedTabsWithSelection;
    }

}
