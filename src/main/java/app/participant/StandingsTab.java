/*
 * Models one standings screen: which sub-tab types are enabled, the tables behind them, and a
 * value per type for analytics. buildTabs turns enabled types that have data into node sources for
 * the table menu. collectRows maps a selected tab node back to its rows, falling back to a single
 * no-data row. saveValues snapshots tabValues into tabValuesAtStart, which getChangedIds compares
 * against for StandingsTabAdapter. The analytics type stamped on built nodes depends on whether a
 * title was given, and can later switch to the participant screen.
 */
package app.participant;

import app.analytics2.AnalyticsEvent.AnalyticsEventType;
import app.event.model.EventContext;
import app.feature.ResourceIds2;
import app.feature.ResourceIdsA;
import app.feature.ViewIds;
import app.league.tables.LeagueTab;
import tabsettings.DetailTabSettings;
import app.standings.StandingsSettings;
import app.table.FormTables;
import app.table.StandingsTable;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabNodeFactory;
import app.ui.ViewBinderBase;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import keys.Identifiable;
import keys.KeyLookup;
import menu.MenuFactory;
import menu.Node2.NodeType;
import menu.NodeProviderFactory;
import menu.NodeSource;
import menu.NodeSourceFactory;
import translation.StringResolver;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public class StandingsTab {

    public final String title;
    public final Function0 titleProvider;
    public final Function0 subtitleProvider;
    public final StandingsTable tables;
    public final StandingsTable homeTables;
    public final StandingsTable awayTables;
    public final TopScorers topScorers;
    public final StandingsTable liveTable;
    public final StandingsData standingsData;
    public FormTables standingsFormData;
    public boolean needsUpdate;
    public AnalyticsEventType type;
    /**
     * ConcurrentHashMap rejects null keys and values, so setValue with a null id throws
     * NullPointerException. For the same reason, saveValues removes a snapshot entry instead of
     * storing null.
     */
    public final Map<StandingsTabType, String> tabValues = new ConcurrentHashMap<>();
    public final Map<StandingsTabType, String> tabValuesAtStart = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so the loops in saveValues and getChangedIds iterate a snapshot even while
     * types are enabled or cleared.
     */
    public final List<StandingsTabType> types = new CopyOnWriteArrayList<>();
    public final StandingsSettings defaultView;
    public final int sectionType;

    public StandingsTab(final String title, Function0<String> titleProvider, Function0<String> subtitleProvider, final EventContext eventContext, final String tag, final int sectionType) {
        this.title = title;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        tables = new StandingsTable();
        homeTables = new StandingsTable();
        awayTables = new StandingsTable();
        topScorers = new TopScorers(eventContext, tag);
        liveTable = new StandingsTable();
        standingsData = new StandingsData(title, tag);
        standingsFormData = new FormTables();
        defaultView = new StandingsSettings(eventContext);
        this.sectionType = sectionType;
        // A non-null title selects the detail-standings analytics type, a null one the
        // league-standings type.
        if (title != null) {
            this.type = AnalyticsEventType.SCN_TAB_DETAIL_STANDINGS;
        } else {
            this.type = AnalyticsEventType.SCN_TAB_LEAGUE_STANDINGS;
        }
    }

    public void enable(StandingsTabType type2) {
        if (isEnabled(type2)) {
            return;
        }
        types.add(type2);
    }

    /**
     * Copies the current value of each enabled type into the snapshot, or drops the snapshot entry
     * when there is no current value. Snapshots of disabled types stay as they were.
     */
    public void saveValues() {
        for (StandingsTabType standingsTabType : types) {
            String value = tabValues.get(standingsTabType);
            if (value == null) {
                tabValuesAtStart.remove(standingsTabType);
            } else {
                tabValuesAtStart.put(standingsTabType, value);
            }
        }
    }

    public void disableAll() {
        types.clear();
    }

    /**
     * Returns a new set of the analytics types of types that are both enabled and carry a current
     * value.
     */
    public Set getEnabledIds() {
        Set hashSet = new HashSet();
        for (StandingsTabType next : tabValues.keySet()) {
            if (types.contains(next)) {
                hashSet.add(next.analyticsType);
            }
        }
        return hashSet;
    }

    /**
     * Draw mode equals DRAW being enabled. In draw mode, collectRows treats a null tab as the
     * draw's primary tab instead of the overall table.
     */
    public List getRowsFor(TabNode tab) {
        if (isEnabled(StandingsTabType.DRAW)) {
            return collectRows(tab, true);
        }
        return collectRows(tab, false);
    }

    public ArrayList collectRows(TabNode tab, boolean drawMode) {
        ArrayList arrayList = new ArrayList();
        // Tabs are matched by reference throughout. A null tab takes the overall table only
        // outside draw mode, and a non-null tab only when it is tables.tab itself. For example,
        // draw mode with a null tab skips to the draw branch.
        if (tab == null ? !drawMode : tab == tables.tab) {
            arrayList.addAll(tables.rows);
        } else if (drawMode && (tab == null || tab == standingsData.primaryTab)) {
            // primaryTab must be set in draw mode, since its child group is read without a null
            // check.
            TabNode selectedTab = standingsData.primaryTab.getChildGroup().getSelectedChild();
            if (selectedTab == null) {
                // With no child selected, the rows of the first key in the map's iteration order
                // are shown. An empty groups map adds nothing, which leads to the no-data row.
                Iterator it = standingsData.getGroups().keySet().iterator();
                if (it.hasNext()) {
                    TabNode firstTab = (TabNode) it.next();
                    arrayList.addAll((Collection) standingsData.getGroups().get(firstTab));
                }
            } else {
                // The selected child needs an entry in groups: get returns null for a missing key,
                // and addAll(null) throws NullPointerException.
                arrayList.addAll((Collection) standingsData.getGroups().get(selectedTab));
            }
        } else if (tab == topScorers.tournament) {
            arrayList.addAll(topScorers.scorers);
        } else if (tab == liveTable.tab) {
            arrayList.addAll(liveTable.rows);
        } else {
            TabNode primaryTab = standingsData.primaryTab;
            // A child tab of primaryTab shows its group's rows even when DRAW is not enabled.
            if (primaryTab != null && primaryTab.getChildGroup().containsChild(tab)) {
                arrayList.addAll((Collection) standingsData.getGroups().get(tab));
            } else {
                TabNode tab3 = homeTables.tab;
                if (tab3 != null && tab != null && tab == tab3) {
                    arrayList.addAll(homeTables.rows);
                } else {
                    TabNode tab4 = awayTables.tab;
                    if (tab4 != null && tab != null && tab == tab4) {
                        arrayList.addAll(awayTables.rows);
                    } else {
                        StandingsTable formTable = standingsFormData.findByTab(tab);
                        if (formTable != null) {
                            arrayList.addAll(formTable.rows);
                        }
                    }
                }
            }
        }
        // Any tab that resolves to no rows, unknown ones included, gets one no-data row, so the
        // result is never empty.
        if (arrayList.isEmpty()) {
            arrayList.add(createEmptyRow());
        }
        return arrayList;
    }

    public String getTitle() {
        return title;
    }

    public TabGroup getTable(TabNode tab) {
        return buildTable(tab, true);
    }

    /**
     * With forcePlaceholders true, a built group without children comes back as null. getTable
     * always passes true, so its callers must handle null.
     */
    public TabGroup buildTable(TabNode tab, boolean forcePlaceholders) {
        TabGroup tabGroup = NodeProviderFactory.create(MenuFactory.tableMenu(), buildTabs(tab)).build();
        return forcePlaceholders && tabGroup.getChildren().isEmpty() ? null : tabGroup;
    }

    public HashMap<NodeType, NodeSource> buildTabs(TabNode tab) {
        HashMap<NodeType, NodeSource> hashMap = new HashMap<>();
        // The live node appears when LIVE_TABLE is enabled or the requested tab is the live tab
        // itself. In both cases it appears only when that tab exists.
        if (isEnabled(StandingsTabType.LIVE_TABLE) || liveTable.tab == tab) {
            TabNode tab2 = this.liveTable.tab;
            if (tab2 != null) {
                hashMap.put(NodeType.LIVE_TABLE, NodeSourceFactory.create(tab2.getTitle(), liveTable.tab));
            }
        }
        if (isEnabled(StandingsTabType.TABLE) && this.tables.tab != null) {
            // A fresh untitled tab stands for the group node; its visible title comes from the
            // headers' groupTitle.
            hashMap.put(NodeType.TABLE_GROUP, NodeSourceFactory.create(this.tables.getHeaders().groupTitle, TabNodeFactory.createTab("")));
            hashMap.put(NodeType.TABLE, NodeSourceFactory.create(this.tables.getHeaders().title, this.tables.tab));
            // Home and away are added together or not at all, and only under the overall table.
            // Both types must be enabled and both tabs must exist.
            if (isEnabled(StandingsTabType.TABLE_HOME) && isEnabled(StandingsTabType.TABLE_AWAY) && this.homeTables.tab != null && this.awayTables.tab != null) {
                hashMap.put(NodeType.TABLE_HOME, NodeSourceFactory.create(this.homeTables.getHeaders().title, this.homeTables.tab));
                hashMap.put(NodeType.TABLE_AWAY, NodeSourceFactory.create(this.awayTables.getHeaders().title, this.awayTables.tab));
            }
        }
        if (isEnabled(StandingsTabType.TABLE_FORM) && !standingsFormData.getTables().isEmpty()) {
            hashMap.put(NodeType.TABLE_FORM, NodeSourceFactory.create(standingsFormData.getHeaders().groupTitle, TabNodeFactory.createTab("")));
            int i = 0;
            // Form tables take node types from their position in getTables: indexes 0 to 5 map to
            // TABLE_FORM_5, _10, _15, _20, _25 and _30. Any later index keeps the default
            // TABLE_FORM_5, so its put replaces the first form table's entry.
            for (StandingsTable next : standingsFormData.getTables()) {
                NodeType nodeType = NodeType.TABLE_FORM_5;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    if (i == 5) {
                                        nodeType = NodeType.TABLE_FORM_30;
                                    }
                                } else {
                                    nodeType = NodeType.TABLE_FORM_25;
                                }
                            } else {
                                nodeType = NodeType.TABLE_FORM_20;
                            }
                        } else {
                            nodeType = NodeType.TABLE_FORM_15;
                        }
                    } else {
                        nodeType = NodeType.TABLE_FORM_10;
                    }
                }
                hashMap.put(nodeType, NodeSourceFactory.create(next.title, next.tab));
                i++;
            }
        }
        // Needs a tournament tab and at least one scorer. scorers is read without a null check, so
        // it must be assigned whenever tournament is set.
        if (isEnabled(StandingsTabType.TOP_SCORERS) && this.topScorers.tournament != null && !this.topScorers.scorers.isEmpty()) {
            hashMap.put(NodeType.TOP_SCORERS, NodeSourceFactory.create(this.topScorers.tournament.getTitle(), this.topScorers.tournament));
        }
        // DRAW is added on enablement alone, with no data check, so primaryTab must be set
        // whenever DRAW is enabled.
        if (isEnabled(StandingsTabType.DRAW)) {
            hashMap.put(NodeType.DRAW, NodeSourceFactory.create(standingsData.primaryTab.getTitle(), standingsData.primaryTab));
        }
        // Stamps every produced node with the type current at build time, so
        // switchToParticipantScreen affects only nodes built afterwards.
        for (NodeSource node : hashMap.values()) {
            node.getNode().setTabData(this.type);
        }
        return hashMap;
    }

    /**
     * Creates a new placeholder row on each call. It inflates the empty-row layout without
     * attaching it to the parent and sets the translated no-data text. fillView requires
     * DetailTabSettings.
     */
    public TabListable createEmptyRow() {
        return new TabListable() {
            @Override
            public View fillView(ViewBinderBase.ViewSourceProvider arguments) {
                return createView((DetailTabSettings) arguments);
            }

            public View createView(DetailTabSettings arguments) {
                View inflate = arguments.getInflater().inflate(ResourceIdsA.emptyRow, arguments.getParent(), false);
                ((TextView) inflate.findViewById(ViewIds.emptyRowText)).setText(StringResolver.getInstance().getTranslation(ResourceIds2.noData));
                return inflate;
            }

            @Override
            public TabListable.ViewType getViewType() {
                return TabListable.ViewType.DEFAULT;
            }
        };
    }

    /**
     * A type counts as changed when it is enabled, has a current value, and that value differs
     * from its snapshot, including when no snapshot exists. A type with no current value never
     * counts.
     */
    public Set getChangedIds() {
        Set hashSet = new HashSet();
        for (StandingsTabType next : types) {
            String str = tabValuesAtStart.get(next);
            String str2 = tabValues.get(next);
            if (str2 != null && !str2.equals(str)) {
                hashSet.add(next.analyticsType);
            }
        }
        return hashSet;
    }

    /**
     * Invokes the provider on every call and casts the result to String; nothing is cached.
     */
    public String resolveTitle() {
        return (String) titleProvider.invoke();
    }

    public String resolveSubtitle() {
        return (String) subtitleProvider.invoke();
    }

    public boolean isEnabled(StandingsTabType standingsTabType) {
        return types.contains(standingsTabType);
    }

    public void switchToParticipantScreen() {
        this.type = AnalyticsEventType.SCN_TAB_PARTICIPANT_STANDINGS;
    }

    public void setValue(StandingsTabType standingsTabType, String id) {
        tabValues.put(standingsTabType, id);
    }

    /**
     * Each type has a short code returned by getValue and resolved by parse through lookup. It
     * also has a longer json key that fromShortCode matches, and the LeagueTab reported to
     * analytics.
     */
    public enum StandingsTabType implements Identifiable {
        LIVE_TABLE("L", "SL", LeagueTab.LIVE_TABLE),
        TABLE("T", "ST", LeagueTab.TABLE),
        TABLE_HOME("TH", "STH", LeagueTab.TABLE_HOME),
        TABLE_AWAY("TA", "STA", LeagueTab.TABLE_AWAY),
        TOP_SCORERS("S", "SS", LeagueTab.TOP_SCORERS),
        DRAW("D", "SD", LeagueTab.DRAW),
        TABLE_FORM("TF", "STF", LeagueTab.TABLE_FORM);

        /**
         * Kept once, since each values() call returns a fresh copy of the array.
         */
        public static final StandingsTabType[] ALL = values();
        public static KeyLookup lookup = new KeyLookup<>(ALL, null);
        public final String code;
        public final String json;
        public final LeagueTab analyticsType;

        StandingsTabType(String code2, String json2, LeagueTab analyticsType2) {
            this.code = code2;
            this.json = json2;
            this.analyticsType = analyticsType2;
        }

        /**
         * Scans ALL comparing json, not code: "SD" yields DRAW, while "D" or a null string yields
         * null.
         */
        public static StandingsTabType fromShortCode(String str) {
            StandingsTabType[] standingsTabTypeArr = ALL;
            int length = standingsTabTypeArr.length;
            for (int i = 0; i < length; i++) {
                StandingsTabType standingsTabType = standingsTabTypeArr[i];
                String str2 = standingsTabType.json;
                if (str2 != null && str2.equals(str)) {
                    return standingsTabType;
                }
            }
            return null;
        }

        @Override
        public String getValue() {
            return this.code;
        }

        public static StandingsTabType parse(String str) {
            return (StandingsTabType) lookup.resolve(str);
        }
    }
}
