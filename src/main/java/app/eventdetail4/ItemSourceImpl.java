/*
 * Turns a NodeTree into a tab group with one tab per section label, each tab tagged with the given
 * analytics event type. It then produces rows for a chosen tab. The tree loads the items for that
 * tab's label, an optional NodeRowBuilder reshapes them, and a RowListBuilder backed by the
 * RowViewFactory turns the result into rows.
 */
package app.eventdetail4;

import app.analytics2.AnalyticsEvent;
import app.menu.tabs.ItemsHolder;
import app.menu.tabs.Label;
import app.rows2.RowListBuilder;
import app.rows2.RowViewFactory;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabGroupFactory;
import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabNodeFactory;
import app.tree.NodeTree;

import java.util.List;

public class ItemSourceImpl implements ItemSource {

	public final NodeTree source;
	public final TabGroup items;
	public final RowListBuilder rowBuilder;
	public final NodeRowBuilder filter;

	public ItemSourceImpl(NodeTree source, RowViewFactory rvf, AnalyticsEvent.AnalyticsEventType analyticsEventType) {
		this(source, rvf, null, analyticsEventType);
	}

	public ItemSourceImpl(final NodeTree source, RowViewFactory rvf, final NodeRowBuilder filter, AnalyticsEvent.AnalyticsEventType analyticsEventType) {
		this.source = source;
		this.filter = filter;
		final ItemsHolder itemsStructure = source.getSection();
		// Without a section no tabs are built, so getItems returns null, while rows can still be
		// requested.
		if (itemsStructure != null) {
			TabGroup itemsTreeBuilder = TabGroupFactory.create();
			// Tabs are appended in the order of the section's labels, and each tab is keyed by the
			// tree's tabKey for its label.
			for (Label item : (List<Label>) itemsStructure.items()) {
				TabNode tabNode = TabNodeFactory.createTab(source.tabKey(item));
				tabNode.setTabData(analyticsEventType);
				itemsTreeBuilder.appendChildSelectingFirst(tabNode);
			}
			items = itemsTreeBuilder;
		} else {
			items = null;
		}
		rowBuilder = new RowListBuilder(rvf);
	}

	public TabGroup getItems() {
		return this.items;
	}

	public List getRowsFor(TabNode path) {
		// A null path loads items with a null label, and the tree decides what that returns.
		final Label item = path != null ? this.source.findTab(path.getTitle()) : null;
		final List data = source.loadItems(item);
		final List filtered = filter != null ? filter.buildRows(data) : data;
		return rowBuilder.buildRows(filtered);
	}

}
