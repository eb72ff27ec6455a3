/*
 * Builds a lazily loaded list of event rows for one page section and sport. getItems calls load,
 * which configures data provider settings with a section-dependent filter and a time-range sorter,
 * then fetches a data source from the repository. Each entry is wrapped either as a duel row, for
 * EventEntity items, or as a participant row wrapper tied to the source and its index. The
 * isLoaded flag and the items list are shared state, and load only appends rows while isLoaded is
 * false.
 */
package app.event.list;

import app.countries.KeyExtractor;
import app.countries.KeyedListSorter;
import app.countries.ListSorter;
import app.event.model.SportRegistry;
import app.eventlist3.EventListDataProviderSettingsImpl;
import app.eventlist3.ListDataProvider;
import app.feature.EventListAdapter;
import app.feature.SportUtils;
import app.filter2.EventFilters;
import app.participant.EventEntity;
import app.participant.items.EventDuelRow;
import app.participant.items.ParticipantRowWrapper;

import league.PageSection;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemFactory;

import app.collection.filter.Filter;
import app.collection.filter.FilterBuilder;

import app.filler.DefaultFiller;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventItemList {
   public final PageSection listType;
   public final boolean showHeaders;
   public final int sportId;
   public final List items;
   public final ListDataProvider repository;
   /**
    * Guards load and is set before the fetch, so repeated getItems calls reuse the rows already
    * built instead of fetching again.
    */
   public boolean isLoaded;

   public EventItemList(PageSection listType, ListDataProvider repository, boolean showHeaders, int sportId) {
      this.listType = listType;
      this.showHeaders = showHeaders;
      this.sportId = sportId;
      this.items = new ArrayList();
      this.repository = repository;
   }

   /**
    * Returns the same mutable list on every call, filled on the first call.
    */
   public List getItems() {
      this.load();
      return this.items;
   }

   /**
    * RESULTS gets the results predicate, and every other section, FIXTURES included, gets the
    * default predicate.
    */
   public final Filter createFilter() {
      FilterBuilder builder = new FilterBuilder();
      if (this.listType == PageSection.RESULTS) {
         builder.addPredicate(EventFilters.resultsFilter());
      } else {
         builder.addPredicate(EventFilters.defaultFilter());
      }

      return builder.build();
   }

   /**
    * Sorts events by their time range string, compared with the shared collator from SportUtils.
    */
   public final ListSorter createComparator() {
      Comparator comparator = new Comparator<String>() {
         @Override
         public int compare(String first, String second) {
            int result = SportUtils.getCollator().compare(first, second);
            // Only fixtures keep the ascending order.
            if (EventItemList.this.listType != PageSection.FIXTURES) {
               // Negating flips the order: if the collator returns -1 for first against second, a
               // non-fixture list gets 1, so the collator-greater key comes first.
               result *= -1;
            }

            return result;
         }
      };
      KeyExtractor<EventEntity, String> keyExtractor = new KeyExtractor<EventEntity, String>() {
         @Override
         public String extractKey(EventEntity event) {
            return event.getTimeRange();
         }
      };
      return new KeyedListSorter(keyExtractor, comparator);
   }

   public final void load() {
      if (!this.isLoaded) {
         this.isLoaded = true;
         // Links and league rows are off, round rows are on, show-more follows showHeaders and
         // subheaders are disabled; the sport id is resolved through SportRegistry.
         EventListDataProviderSettingsImpl settings = (new EventListDataProviderSettingsImpl.Builder()).setAddLinks(false).setAddLeagueRow(false).setAddRoundRow(true).setAddShowMore(this.showHeaders).setFilter(this.createFilter()).setListSort(this.createComparator()).setSubheaderDisabled(true).setSportId(SportRegistry.getSport(this.sportId)).build();
         EventListAdapter.EventListDataSource dataSource = this.repository.getEventList(settings);
         // The count is read once, so the loop walks a fixed number of indices from this data
         // source.
         int count = dataSource.getCount2();
         // One filler and one convert config are shared by every duel row built below.
         DefaultFiller filler = (new EventListItemFactory(false)).createDefaultRow(false);
         EventListConvertConfig convertConfig = new EventListConvertConfig(false, false);

         for(int i = 0; i < count; ++i) {
            Object item = dataSource.getItem(i);
            // Event entries become duel rows, and any other item is wrapped together with the data
            // source and its index i.
            if (item instanceof EventEntity) {
               this.items.add(new EventDuelRow((EventEntity)item, filler, convertConfig));
            } else {
               this.items.add(new ParticipantRowWrapper(dataSource, i));
            }
         }
      }

   }
}
