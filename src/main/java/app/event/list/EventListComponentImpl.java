/*
 * Mutable holder for an event list component. Each getter returns a field filled through its
 * matching setter, with no validation, so any part never set stays null.
 */
package app.event.list;

import app.participant.StandingsTab;

import feed.items.Item;

import lantetor.FrameBuffer;

public class EventListComponentImpl implements EventListComponent {
   /**
    * Fields are public, so they can also be assigned directly without the setters.
    */
   public StandingsTab eventSource;
   public FrameBuffer sortProvider;
   /**
    * Holding a list does not load it; rows are built only when a caller asks that list for its
    * items.
    */
   public EventItemList secondaryList;
   public Item settings;
   public EventItemList primaryList;

   @Override
   public EventItemList getPrimaryList() {
      return this.primaryList;
   }

   @Override
   public Item getSettings() {
      return this.settings;
   }

   @Override
   public StandingsTab getEventSource() {
      return this.eventSource;
   }

   @Override
   public FrameBuffer getSortProvider() {
      return this.sortProvider;
   }

   @Override
   public EventItemList getSecondaryList() {
      return this.secondaryList;
   }

   public void setSecondaryList(EventItemList secondaryList) {
      this.secondaryList = secondaryList;
   }

   public void setSortProvider(FrameBuffer sortProvider) {
      this.sortProvider = sortProvider;
   }

   public void setSettings(Item settings) {
      this.settings = settings;
   }

   public void setPrimaryList(EventItemList primaryList) {
      this.primaryList = primaryList;
   }

   public void setEventSource(StandingsTab eventSource) {
      this.eventSource = eventSource;
   }
}
