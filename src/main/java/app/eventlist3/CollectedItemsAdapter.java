/*
 * Serves a prebuilt event list by position. items, viewTypes and managers run in parallel, so row
 * i uses items.get(i), viewTypes.get(i) and the factory stored under key i. ItemCollector.build
 * fills it with copies of its own collections. createView asks that factory for the row's view and
 * getRowAt reports the row's type. eventIds answers membership checks, extraData carries FeedLists
 * alongside the rows, and rendered is a flag that markRendered sets and this class never clears.
 */
package app.eventlist3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.binding.api.ViewFactory;
import app.feature.EventListAdapter.EventListDataSource;
import app.feature.ListRow;
import app.log.LogLevel;
import app.log.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectedItemsAdapter implements EventListDataSource {

	public final List items;
	public final Map managers;
	public final Set eventIds;
	public final List viewTypes;

	public boolean rendered;
	public final FeedLists extraData;

	public CollectedItemsAdapter(final Set eventIds, final List items, final Map managers, final List viewTypes) {
		this.eventIds = eventIds;
		this.items = items;
		this.managers = managers;
		this.viewTypes = viewTypes;
		// Fills extraData with FeedLists over four fresh empty lists, so getExtraData never
		// returns null for adapters made by this constructor.
		extraData = new FeedLists(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
	}

	public CollectedItemsAdapter(final Set eventIds, final List items, final Map managers, final List viewTypes,
			final FeedLists extraData) {
		this.eventIds = eventIds;
		this.items = items;
		this.managers = managers;
		this.viewTypes = viewTypes;
		this.extraData = extraData;
	}

	@Override
	public int getCount2() {
		return items.size();
	}

	@Override
	public boolean isEmpty() {
		return items.isEmpty();
	}

	@Override
	public View createView(final int position, final Context context, final ViewGroup parent, final View view) {
		// The int position is boxed to an Integer for the lookup, which matches the Integer keys
		// that ItemCollector.addRow stores.
		ViewFactory convertViewManager = (ViewFactory) managers.get(position);
		if (convertViewManager == null) {
			// The null case is logged and an empty placeholder view is returned, for example for
			// rows from addMyTeamRow.
			Logs.logCurrent(LogLevel.ERROR, logger -> logger.log(
					"ConvertViewManager is null on position: '" + position + "', map size: '" + managers.size()
							+ "' event ids: '" + eventIds + "'"));
			return new View(context);
		}
		// The incoming view is handed on as the recycled view, and the factory receives the item
		// at the same position.
		return convertViewManager.create(context, parent, view, items.get(position));
	}

	@Override
	public ListRow getRowAt(int position) {
		// The cast throws ClassCastException if the entry is not a ListRow; entries added through
		// ItemCollector.addRow are typed as ListRow.
		return (ListRow) viewTypes.get(position);
	}

	public boolean containsEventId(final String id) {
		return eventIds.contains(id);
	}

	public FeedLists getExtraData() {
		return extraData;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	public boolean isRendered() {
		return rendered;
	}

	public void markRendered() {
		rendered = true;
	}
}
