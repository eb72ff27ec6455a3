/*
 * Event contract with name, status, a tab label and a details object made of five raw lists.
 * Nested types describe tab items, tab entries, and detail and summary views that narrow Named.
 */
package app.model;

import java.util.List;

public interface EventInfo {

	String getEventName();

	EventInfo.EventTabs getDetails();

	app.model.EventInfo.EventTabLabel getTabs();

	String getStatus();

	public interface EventTabs {
		List getItems();

		List getHeaders();

		List getFooters();

		List getGroups();

		List getExtras();

		public interface EventTabItem {
			String getLabel();

			boolean isSelected();

			String getValue();
		}

		public interface EventTabEntry {

			String getId();

			String getTitle();
		}

		/**
		 * Redeclares all four Named methods without changing any signature.
		 */
		interface EventTabDetail extends Named {
			@Override
			String queryText();

			@Override
			String getName2();

			@Override
			String getSide();

			@Override
			String getAlias();
		}

		/**
		 * Redeclares only queryText from Named.
		 */
		interface EventTabSummary extends Named {
			@Override
			String queryText();
		}
	}

	public interface EventTabLabel extends Badge {
	}
}
