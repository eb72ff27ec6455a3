package app.event.list;

import app.participant.StandingsTab;

import feed.items.Item;

import lantetor.SortProvider;

/**
 * Bundles two event lists with settings, source and sort provider.
 */
public interface EventListComponent {
   EventItemList getPrimaryList();

   Item getSettings();

   StandingsTab getEventSource();

   SortProvider getSortProvider();

   EventItemList getSecondaryList();
}
