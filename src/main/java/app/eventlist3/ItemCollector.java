/*
 * Accumulates list rows in call order, keeping each row's view type, data and view factory at the
 * same index, together with a set of event ids. build then copies them into a
 * CollectedItemsAdapter. Every row goes through addRow; delimiter and my-team rows use it with a
 * fixed type and factory.
 */
package app.eventlist3;

import app.binding.api.ViewFactory;
import app.delimiter.DelimiterSection;
import app.feature.EventListAdapter.EventRowType;
import app.feature.ListRow;
import app.log.LogLevel;
import app.log.Logs;
import app.participant.ParticipantModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ItemCollector {
	public final List items = new ArrayList<>();
	public final Map managers = new HashMap<>();
	public final List viewTypes = new ArrayList<>();
	public final Set eventIds = new HashSet<>();

	public void addRow(final ListRow viewType, final Object item, final ViewFactory manager) {
		viewTypes.add(viewType);
		items.add(item);
		// Computed after both appends, so it is the new row's index; for example, the third row
		// added gets key 2 in managers.
		int position = items.size() - 1;
		// A null factory is logged but still stored, so CollectedItemsAdapter.createView later
		// takes its placeholder path; addMyTeamRow always passes null here.
		if (manager == null) {
			Logs.logCurrent(LogLevel.ERROR, logger -> logger.log(
					"Added ConvertViewManager is null on position: '" + position + "', map size: '" + managers.size()
							+ "' event ids: '" + eventIds + "' view type: '" + viewType + "'"));
		}
		managers.put(position, manager);
	}

	public void addDelimiter() {
		addRow(EventRowType.DELIMITER, null, DelimiterSection.DEFAULT.getDelimiterFactory());
	}

	public void addEventId(final String id) {
		// Being a set, it keeps one copy of a repeated id.
		eventIds.add(id);
	}

	public void addMyTeamRow(final ParticipantModel model) {
		addRow(EventRowType.MY_TEAM_ROW, model, null);
	}

	/**
	 * Copies each collection, so rows added to this collector afterwards do not change an adapter
	 * that was already built.
	 */
	public CollectedItemsAdapter build() {
		return new CollectedItemsAdapter(new HashSet<>(eventIds), new ArrayList<>(items), new HashMap<>(managers),
				new ArrayList<>(viewTypes));
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}
}
