/*
 * Turns a player's career seasons into one tab per career category and builds the list rows for
 * the selected tab. createTabs tags each tab node with a CareerEntry holding its season and
 * category. getRows later reads that tag back from the node it is given. The rows are a header,
 * then each visible season row, and each season row is followed by a delimiter. CareerCategory
 * maps season codes to tab types and marks which categories are cup competitions.
 */
package app.player4;

import app.analytics2.AnalyticsEvent.AnalyticsEventType;
import app.binding.api.ViewFactory;
import app.delimiter.DelimiterSection;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable.ViewType;
import app.stats.rows.ComponentFactory;
import app.stats.rows.StatsLayout;
import app.stats.rows.RowFactory;
import app.tabs.view.TabViewProvider;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabNodeFactory;
import keys.Identifiable;
import keys.KeyLookup;
import menu.MenuFactory;
import menu.Node2;
import menu.NodeProviderFactory;
import menu.NodeSource;
import menu.NodeSourceFactory;
import zenrino.CareerRow;
import zenrino.CareerSeason;
import zenrino.CareerSource;
import tabs4.TabsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CareerTabProvider implements RowProvider {
    public final CareerSource careerSource;
    public final TabsConfig formatter;

    public CareerTabProvider(CareerSource careerSource, TabsConfig formatter) {
        this.careerSource = careerSource;
        this.formatter = formatter;
    }

    @Override
    public List getRows(TabNode node) {
        final List rows = new ArrayList<>();
        // A null node or a null tag gives an empty list; a tag of any other type fails the cast
        // with ClassCastException.
        final CareerEntry tag = (CareerEntry) (node != null ? node.getTag() : null);
        if (tag != null && CareerEntry.getSeason(tag) != null) {
            ComponentFactory factory = new RowFactory();
            // The column layout is chosen by the season's header, so seasons with different
            // headers can render different columns.
            StatsLayout single = formatter.getStyle().getLayoutFor(CareerEntry.getSeason(tag).getHeader());
            boolean playerSelect = formatter.isCompact();
            // Cup categories get the full layout and the league gets the compact one. The header
            // row below always uses the detailed layout and carries no data.
            ViewFactory with = CareerCategory.isCup(CareerEntry.getCategory(tag)) ? factory.createLayout(formatter.getSelectedIndex(), single, playerSelect) : factory.createCompactLayout(formatter.getSelectedIndex(), single, playerSelect);
            rows.add(new TabViewProvider((Object) null, factory.createDetailedLayout(formatter.getSelectedIndex(), single, playerSelect), ViewType.PLAYER_HEADER_CAREER));

            // base tracks the latest top-level row. A sub-row is shown only when that row is
            // visible, and sub-rows before any top-level row are dropped because base is still
            // null. For example, in a list of hidden A, sub a1, visible B and sub b1, rows A, B
            // and b1 are shown.
            CareerRow base = null;
            for (CareerRow row : CareerEntry.getSeason(tag).getRows()) {
                if (!row.isSubRow()) {
                    base = row;
                }
                if (!row.isSubRow() || base != null && base.isVisible()) {
                    rows.add(new TabViewProvider(row, with, ViewType.PLAYER_ROW_CAREER));
                    rows.add(DelimiterSection.DEFAULT.getTabFragmentView());
                }
            }
        }
        return rows;
    }

    @Override
    public TabGroup createTabs(TabNode node) {
        // A null or empty season list produces no tab group at all.
        final List<CareerSeason> seasons = careerSource.getSeasons();
        if (seasons != null && !seasons.isEmpty()) {
            final HashMap<Node2.NodeType, NodeSource> sources = new HashMap<>();
            for (CareerSeason s : seasons) {
                // Seasons whose code resolves to null are skipped, so they produce no tab.
                final CareerCategory category = CareerCategory.fromCode(s.getCode());
                if (category != null) {
                    CareerEntry data = new CareerEntry(s, category);
                    // Sources are keyed by tab type, so a later season in the same category
                    // replaces an earlier one.
                    sources.put(CareerCategory.getTabType(category),
                            NodeSourceFactory.create(s.getTitle(), TabNodeFactory.createTabWithTag(s.getTitle(), data)));
                }
            }
            // Null is returned when every season was skipped, just as when there are no seasons.
            if (sources.isEmpty()) {
                return null;
            }
            for (NodeSource s : sources.values()) {
                // Each tab node carries the player-tab analytics event.
                s.getNode().setTabData(AnalyticsEventType.SCN_TAB_PLAYER);
            }
            return NodeProviderFactory.create(MenuFactory.zenriNoMenu(), sources).build();
        } else {
            return null;
        }
    }

    /**
     * Tag stored on each career tab node, letting getRows recover the season and category from the
     * node alone.
     */
    public static class CareerEntry {
        public final CareerCategory category;
        public final CareerSeason season;

        public CareerEntry(CareerSeason season, CareerCategory category) {
            this.season = season;
            this.category = category;
        }

        public static CareerCategory getCategory(CareerEntry input) {
            return input.category;
        }

        public static CareerSeason getSeason(CareerEntry input) {
            return input.season;
        }
    }

    /**
     * Four categories with codes "1" to "4"; only the league category is not a cup.
     */
    public enum CareerCategory implements Identifiable {
        CAREER_LEAGUE("1", Node2.NodeType.PLAYER_CAREER_LEAGUE, false),
        CAREER_CUPS_DOMESTIC("2", Node2.NodeType.PLAYER_CAREER_CUPS_DOMESTIC, true),
        CAREER_CUPS_INTERNATIONAL("3", Node2.NodeType.PLAYER_CAREER_CUPS_INTERNATIONAL, true),
        CAREER_NATIONAL_TEAM("4", Node2.NodeType.PLAYER_CAREER_NATIONAL_TEAM, true),;

        /**
         * Built once from all constants; fromCode resolves season codes through it, and getValue
         * supplies each constant's code.
         */
        public static KeyLookup<String, CareerCategory> lookup = new KeyLookup<>(values(), null);
        public final String code;
        public final Node2.NodeType tabType;
        public final boolean cup;

        CareerCategory(String code, Node2.NodeType tabType, boolean cup) {
            this.code = code;
            this.tabType = tabType;
            this.cup = cup;
        }

        public static boolean isCup(CareerCategory category) {
            // A null category throws NullPointerException here.
            return category.cup;
        }

        public static Node2.NodeType getTabType(CareerCategory category) {
            return category.tabType;
        }

        public static CareerCategory fromCode(String code) {
            return lookupCode(code);
        }

        public static CareerCategory lookupCode(String code) {
            return CareerCategory.lookup.resolve(code);
        }

        @Override
        public String getValue() {
            return code;
        }
    }
}
