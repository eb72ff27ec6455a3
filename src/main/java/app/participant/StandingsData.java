/*
 * Holds the draw and standings model of one tournament under tournamentKey and sportTag. It keeps
 * the primary and secondary tab nodes, draw rows with their configs, label tabs built on
 * DelegatingTab, and form sections. StandingsTab reads getGroups as a map from a child tab of
 * primaryTab to the rows shown under it, and uses primaryTab's title for the draw node. Draw rows
 * bind themselves through EventRowHelper and pass their enclosing StandingsData along, so inner
 * configs, rows and tabs each belong to one instance.
 */
package app.participant;

import app.analytics2.AnalyticsEvent.AnalyticsEventType;
import app.detail.tab.TabPageParams;
import app.tabmenu.api.PageInfo;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabNodeFactory;
import app.ui.EventRowHelper;
import app.ui.ViewBinderBase;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import menu.Node2.NodeType;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class StandingsData {
    /**
     * Reads sportTag of the given instance. DrawRow calls it with its enclosing StandingsData to
     * hand the tag to the row binder.
     */
    private static String getSportTag(final StandingsData dataHelper) {
        return dataHelper.sportTag;
    }
    public TabNode primaryTab;
    public TabNode secondaryTab;
    public final String sportTag;
    public final String tournamentKey;
    public HashMap extras;
    public HashMap<DelegatingTab, ArrayList> teams;
    /**
     * Read through getGroups, whose callers in StandingsTab cast keys to TabNode and values to
     * Collection, so entries must have those types.
     */
    public HashMap groups;
    public TabPair tabPair;
    public HashMap tabsByKey;
    public DelegatingTab labels;
    public TabConfig config;
    public DrawRow drawRow;
    public FormSection footerSection;
    public HashMap<Integer, DelegatingTab> formRows;
    public FormSection headerSection;
    public HashMap<Integer, FormSection> rowsByType;
    /**
     * Event locations of the draw by their index, as the feed lists them (DRAW_EVENT_LOCATION).
     */
    public HashMap<String, String> locations;
    public HashMap optionsByKey;
    public DelegatingTab altLabels;

    /**
     * Only the two keys are set here; every other field starts null. getGroups is the one accessor
     * in this class that guards against that.
     */
    public StandingsData(String key, String tag) {
        tournamentKey = key;
        sportTag = tag;
    }

    public Map getGroups() {
        // Falls back to an immutable empty map while groups is unset, so lookups return null and
        // iteration finds nothing. Once groups is set, the live map is returned, not a copy.
        return groups == null ? Collections.emptyMap() : groups;
    }

    /**
     * Draw row shown with ViewType.DRAW_ROW. Its references to configs, other rows, labels and its
     * pair are public fields that this class never updates itself.
     */
    public class DrawRow implements TabListable {
        public TabConfig config;
        public TabConfig homeConfig;
        public DrawRow nextRow;
        public TabConfig awayConfig;
        public DrawRow prevRow;
        public DelegatingTab rowLabels;
        public TabPair pair;
        public int rowIndex;

        public int getRowIndex() {
            return rowIndex;
        }

        @Override
        public TabListable.ViewType getViewType() {
            return TabListable.ViewType.DRAW_ROW;
        }

        @Override
        public View fillView(ViewBinderBase.ViewSourceProvider arguments) {
            // Requires TabPageParams; any other ViewSourceProvider throws ClassCastException here.
            return createView((TabPageParams) arguments);
        }

        public View createView(TabPageParams arguments) {
            // Hands the binder both the enclosing StandingsData and this row. It also passes the
            // navigator, listener and sport id from the arguments, and the owner's sportTag.
            return EventRowHelper.bindRow(arguments.getNavigator(), arguments.getInflater(), arguments.getConvertView(), arguments.getParent(), StandingsData.this, this, arguments.getDrawMatchPointerListener(), arguments.getSportId(), getSportTag(StandingsData.this));
        }
    }

    public static class TabPair {
        public DrawRow first;
        public DrawRow second;
    }

    /**
     * An inner rather than static class, so each config is tied to the StandingsData instance that
     * created it.
     */
    public class TabConfig {
        public FormSection extra;
        public String[] sortKeys;
        public String title;
        public HashMap options;
        public DrawRow row;
        public List items = new ArrayList<>();
        public FormSection footer;
        public DelegatingTab labelSet;
        public String[] columns;
        public final List flags = new ArrayList<>();
        public FormSection header;
        public String location;
        public final List<Integer> timestamps = new ArrayList<>();

        public DrawRow getRow() {
            return row;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TabConfig)) {
                return false;
            }
            TabConfig tabConfig = (TabConfig) obj;
            // Throws when row, header, footer, options or labelSet is null on this side; extra may
            // be null. title may be null on either side.
            return getRow().equals(tabConfig.getRow()) && header.equals(tabConfig.header) && footer.equals(tabConfig.footer) && options.equals(tabConfig.options) && Objects.equals(extra, tabConfig.extra) && labelSet.equals(tabConfig.labelSet) && Arrays.equals(columns, tabConfig.columns) && Arrays.equals(sortKeys, tabConfig.sortKeys) && flags.equals(tabConfig.flags) && items.equals(tabConfig.items) && Objects.equals(title, tabConfig.title);
        }

        @Override
        public int hashCode() {
            // Folds columns and sortKeys in by content through Arrays.hashCode, matching the
            // Arrays.equals checks in equals. location and timestamps take part in neither, so
            // configs differing only there are equal and hash alike.
            return (Objects.hash(getRow(), header, footer, options, extra, labelSet, flags, items, title) * 31 + Arrays.hashCode(columns)) * 31 + Arrays.hashCode(sortKeys);
        }
    }

    /**
     * Pairs a label tab with a draw row; both references are fixed at construction.
     */
    public static class TabEntry {
        public final DelegatingTab labels;
        public final DrawRow row;

        public TabEntry(DelegatingTab itab, DrawRow drawRow2) {
            labels = itab;
            row = drawRow2;
        }
    }

    /**
     * Wraps a new tab from TabNodeFactory and forwards each TabNode call to it, except the
     * tab-data pair: getTabData always returns null and setTabData keeps nothing. The local
     * selected and position fields are separate state; isSelected, getPosition and setPosition use
     * the delegate instead.
     */
    public class DelegatingTab implements TabNode {
        public boolean selected;
        public final TabNode delegate;
        public int position;
        public DelegatingTab parent;
        public DelegatingTab nextSibling;
        public DelegatingTab firstChild;
        public StandingsData owner;

        /**
         * level goes into the local position field only; the delegate is created from the title
         * alone.
         */
        public DelegatingTab(int level, String title, StandingsData dataHelper) {
            delegate = TabNodeFactory.createTab(title);
            position = level;
            owner = dataHelper;
        }

        @Override
        public AnalyticsEventType getTabData() {
            return null;
        }

        @Override
        public void setTabData(AnalyticsEventType analyticsEventType) {
        }

        @Override
        public TabGroup getChildGroup() {
            return delegate.getChildGroup();
        }

        @Override
        public int getLevel() {
            return delegate.getLevel();
        }

        @Override
        public Map getPathIndices() {
            return delegate.getPathIndices();
        }

        @Override
        public void setPosition(int i) {
            delegate.setPosition(i);
        }

        @Override
        public int getParentIndex() {
            return delegate.getParentIndex();
        }

        @Override
        public int getPosition() {
            return delegate.getPosition();
        }

        @Override
        public Object getTag() {
            return delegate.getTag();
        }

        @Override
        public String getTitle() {
            return delegate.getTitle();
        }

        @Override
        public void setParentGroup(TabGroup tabGroup) {
            delegate.setParentGroup(tabGroup);
        }

        @Override
        public boolean isSelected() {
            return delegate.isSelected();
        }

        @Override
        public void setTitle(String str) {
            delegate.setTitle(str);
        }

        @Override
        public NodeType getTabOpenInfo() {
            return delegate.getTabOpenInfo();
        }

        @Override
        public PageInfo getTabSettings() {
            return delegate.getTabSettings();
        }

        @Override
        public TabGroup getParentGroup() {
            return delegate.getParentGroup();
        }

        @Override
        public void setTabSettings(PageInfo pageInfo) {
            delegate.setTabSettings(pageInfo);
        }

        @Override
        public void setTabOpenInfo(NodeType type) {
            delegate.setTabOpenInfo(type);
        }

        @Override
        public void setSelected(boolean z) {
            delegate.setSelected(z);
        }
    }

    /**
     * Compared by id, name, items and label, the same four fields hashCode uses. equals needs a
     * non-null name on the receiving side, while label may be null on either side. Because items
     * is mutable and hashed, adding to it changes hashCode.
     */
    public static class FormSection {
        public int id;
        public String name;
        public String label;
        public ArrayList items;

        public FormSection(int i, String str) {
            id = i;
            name = str;
            items = new ArrayList<>();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FormSection)) {
                return false;
            }
            FormSection formSection = (FormSection) obj;
            return id == formSection.id && name.equals(formSection.name) && items.equals(formSection.items) && Objects.equals(label, formSection.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, items, label);
        }
    }
}
