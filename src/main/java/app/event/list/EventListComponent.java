/*
 * Exposes the primary and secondary event item lists, plus settings, event source and sort
 * provider, to consumers.
 */
package app.event.list;

import app.participant.StandingsTab;

import feed.items.Item;

import lantetor.FrameBuffer;

public interface EventListComponent {
   EventItemList getPrimaryList();

   Item getSettings();

   StandingsTab getEventSource();

   FrameBuffer getSortProvider();

   EventItemList getSecondaryList();
}
