/*
 * Links tab nodes to a navigation ValueBinder. Binding a node stores one callback for sources or
 * one for values, replacing any earlier callback of the same kind, and reports the PageSection of
 * the node's root. dispatch then runs the stored callbacks with a NodeCollector. The source path
 * rebuilds standings, results and fixtures sources in the shared map, overlays the collector's
 * sources, and passes a TabGroup built by the factory to the bound callback. The value path passes
 * the collector's value for the node. A kind must be bound before dispatch can emit it.
 */
package feed.items;

import app.analytics2.AnalyticsEvent;
import app.navigation2.ValueBinder;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import java.util.HashMap;
import java.util.Iterator;

import menu.Node2;
import menu.NodeSource;
import menu.NodeSourceFactory;

import league.PageSection;

public class TabsPresenter implements ValueBinder {
    public NodeCallback sourceNodeCallback;
    public NodeCallback valueNodeCallback;
    public final TabNode standingsNode;
    public final PageSectionCallback pageSectionCallback;
    /**
     * Reused across rebuilds. createTabSources clears this same map, refills it and returns it, so
     * every call to the TabGroupFactory receives this one instance.
     */
    public final HashMap nodeSources = new HashMap<>();
    public final TabNode resultsNode;
    public final TabNode fixturesNode;
    public final TabGroupFactory tabGroupFactory;

    public interface NodeCallback {
        void onNodes(NodeCollector nodeSourceProvider);
    }

    public interface PageSectionCallback {
        void onPageSection(PageSection pageSection);
    }

    public interface NodeCollector {
        HashMap collectSources(TabNode tabNode);

        Object getValue(TabNode tabNode);
    }

    public interface TabGroupFactory {
        TabGroup createTabGroup(HashMap map);
    }

    public TabsPresenter(TabNode standingsNode, TabNode resultsNode, TabNode fixturesNode, PageSectionCallback pageSectionCallback, TabGroupFactory tabGroupFactory) {
        this.standingsNode = standingsNode;
        this.resultsNode = resultsNode;
        this.fixturesNode = fixturesNode;
        this.pageSectionCallback = pageSectionCallback;
        this.tabGroupFactory = tabGroupFactory;
    }

    public final void clearChildren(TabNode node) {
        // Empties, in place, the list that the node's child group returns.
        node.getChildGroup().getChildren().clear();
    }

    public final HashMap createTabSources() {
        // Starting from an empty map and childless nodes keeps each call from building on the
        // previous result.
        this.nodeSources.clear();
        clearChildren(this.standingsNode);
        clearChildren(this.resultsNode);
        clearChildren(this.fixturesNode);
        TabNode standings = this.standingsNode;
        this.nodeSources.put(Node2.NodeType.STANDINGS, NodeSourceFactory.create(standings.getTitle(), standings));
        TabNode results = this.resultsNode;
        this.nodeSources.put(Node2.NodeType.RESULTS, NodeSourceFactory.create(results.getTitle(), results));
        TabNode fixtures = this.fixturesNode;
        this.nodeSources.put(Node2.NodeType.FIXTURES, NodeSourceFactory.create(fixtures.getTitle(), fixtures));
        // At this point only the three entries just added are in the map, so each of their nodes
        // is tagged with the league-tab analytics type.
        Iterator<NodeSource> iterator = this.nodeSources.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().getNode().setTabData(AnalyticsEvent.AnalyticsEventType.SCN_TAB_LEAGUE);
        }
        return this.nodeSources;
    }

    public final void emitSources(TabNode tabNode, ValueBinder.SourceCallback sourceCallback, NodeCollector nodeCollector) {
        // The collector runs before createTabSources clears the three nodes' children. putAll then
        // lets its entries replace the fixed ones: a source it returns under NodeType.RESULTS is
        // the results source the TabGroup receives.
        HashMap collectSources = nodeCollector.collectSources(tabNode);
        HashMap createTabSources = createTabSources();
        createTabSources.putAll(collectSources);
        sourceCallback.onSource(tabNode, this.tabGroupFactory.createTabGroup(createTabSources));
    }

    public static void emitValue(ValueBinder.ValueCallback valueCallback, TabNode tabNode, NodeCollector nodeCollector) {
        valueCallback.onValue(tabNode, nodeCollector.getValue(tabNode));
    }

    /**
     * Walks up through parent groups recursively. Example: C sits in a group whose parent is B, B
     * sits in a group whose parent is A, and A has no parent group, so the result is A. A group
     * with no parent node also stops the walk at the current node. Null input gives null.
     */
    public final TabNode findRoot(TabNode tabNode) {
        if (tabNode == null) {
            return null;
        }
        TabGroup parentGroup = tabNode.getParentGroup();
        if (parentGroup == null) {
            return tabNode;
        }
        TabNode parent = parentGroup.getParent();
        return parent == null ? tabNode : findRoot(parent);
    }

    public final void updatePageSection(TabNode tabNode) {
        PageSection pageSection;
        TabNode findRoot = findRoot(tabNode);
        // Checked before the switch because switching on a null enum throws. A null root, null
        // open info or any unlisted value gives a null section, and the callback still runs with
        // that null.
        if (findRoot == null || findRoot.getTabOpenInfo() == null) {
            pageSection = null;
        } else {
            switch (findRoot.getTabOpenInfo()) {
                case STANDINGS:
                    pageSection = PageSection.STANDINGS;
                    break;
                case RESULTS:
                    pageSection = PageSection.RESULTS;
                    break;
                case FIXTURES:
                    pageSection = PageSection.FIXTURES;
                    break;
                default:
                    pageSection = null;
                    break;
            }
        }
        this.pageSectionCallback.onPageSection(pageSection);
    }

    @Override // app.navigation2.ValueBinder
    public void bindSource(Object obj, ValueBinder.SourceCallback sourceCallback) {
        registerSource((TabNode) obj, sourceCallback);
    }

    @Override // app.navigation2.ValueBinder
    public void bindValue(Object obj, ValueBinder.ValueCallback valueCallback) {
        registerValue((TabNode) obj, valueCallback);
    }

    public void dispatch(NodeCollector nodeCollector) {
        // The source callback runs before the value callback; a kind that has not been bound is
        // skipped.
        NodeCallback sourceCallback = this.sourceNodeCallback;
        if (sourceCallback != null) {
            sourceCallback.onNodes(nodeCollector);
        }
        NodeCallback valueCallback = this.valueNodeCallback;
        if (valueCallback != null) {
            valueCallback.onNodes(nodeCollector);
        }
    }

    public void registerSource(TabNode tabNode, ValueBinder.SourceCallback sourceCallback) {
        // The lambda captures this node and this callback, so dispatch emits only for the node
        // bound most recently.
        this.sourceNodeCallback = nodeCollector -> emitSources(tabNode, sourceCallback, nodeCollector);
        updatePageSection(tabNode);
    }

    public void registerValue(TabNode tabNode, ValueBinder.ValueCallback valueCallback) {
        this.valueNodeCallback = nodeCollector -> emitValue(valueCallback, tabNode, nodeCollector);
        updatePageSection(tabNode);
    }
}
