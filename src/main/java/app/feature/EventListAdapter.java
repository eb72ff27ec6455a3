/*
 * Turns an EventListDataSource into a sticky-header ListView adapter. rebuildRows reads the source
 * once and splits its rows into section headers and list items. Headers are header rows plus an
 * empty placeholder before each highlighted row; items are every non-header row. It records each
 * item's section, each item's source index, each header section's source index and each section's
 * first item. getView and getItemViewType map a list position back to a source index, while the
 * header and SectionIndexer methods read the section tables. Swapping data has to go through
 * setDataSource, because notifyDataSetChanged here only logs and never rebuilds the tables.
 */
package app.feature;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import app.log.LogConsumer;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import app.maintabs.MainTab;
import app.participant.EventEntity;
import app.ui.ViewBinderBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventListAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    public enum EventRowType implements ListRow {

        EMPTY_ROW(false, false),
        DAY_ROW(false, false),
        LEAGUE_HEADER(true, false),
        STAGE_ROW(false, false),
        EMPTY_LIST_MESSAGE(false, false),
        PARTICIPAN_PAGE_LEAGUE_HEADER(false, false),
        MY_TEAM_ROW(false, true),
        SPORT_SECTION_HEADER(false, false),
        STANDINGS_LINK(false, false),
        RANKINGS_LINK(false, false),
        TOP_LEAGUE_LINK(false, false),
        EVENT_ROW_LAYOUT_SETS(false, false),
        EVENT_ROW_LAYOUT_ONE_RESULT(false, false),
        EVENT_ROW_LAYOUT_DOUBLE_DEFAULT(false, false),
        EVENT_ROW_LAYOUT_TRIPLE_DEFAULT(false, false),
        EVENT_ROW_LAYOUT_DEFAULT_WITH_EXTRA_ROW(false, false),
        EVENT_ROW_LAYOUT_NO_DUEL_GOLF(false, false),
        EVENT_ROW_LAYOUT_RACING(false, false),
        EVENT_ROW_LAYOUT_HORSE(false, false),
        EVENT_ROW_LAYOUT_COLUMNS(false, false),
        EVENT_ROW_LAYOUT_DEFAULT(false, false),
        EVENT_ROW_LAYOUT_LEGS(false, false),
        ALL_MATCHES_LINK(false, false),
        NO_DUEL_GOLF_HEADER(false, false),
        ROUND_ROW(false, false),
        SHOW_MORE(false, false),
        LEAGUE_ROW(false, false),
        LEAGUE_LIST_SECTION_HEADER(true, false),
        LEAGUE_LIST_SECTION_HEADER_TOP(true, false),
        MEETING_HEADER(false, false),
        MEETING_ROW(false, false),
        DELIMITER(false, false),
        LEAGUE_HEADER_NON_CLICKABLE(true, false),
        CLICKABLE_STAGE_EVENT_HEADER(false, false),
        NON_CLICKABLE_SUBHEADER(false, false),
        AGE_VERIFICATION_MESSAGE(false, false),
        RATE_APP_ITEM(false, false),
        MEDIUM_RECTANGLE_ADVERT(false, false),
        NEWS_WIDGET(false, false);


        /**
         * getViewTypeCount returns this, and view types are ordinals, so every EventRowType view
         * type falls between 0 and this count minus 1, as ListView requires.
         */
        public static final int TOTAL_COUNT = EventRowType.values().length;

        public final boolean isHeaderType;
        public final boolean isHighlightedType;
        /**
         * Cached ordinal; getViewType2 returns it as the row's view type.
         */
        public final int position;

        private EventRowType(boolean isHeaderType, boolean isHighlightedType){
            this.isHeaderType = isHeaderType;
            this.isHighlightedType = isHighlightedType;
            position = this.ordinal();
        }

        @Override
        public boolean isHeader() {
            return isHeaderType;
        }
        @Override
        public boolean isHighlighted(){
            return isHighlightedType;
        }
        @Override
        public int getViewType2() {
            return position;
        }

        /**
         * Same order as the declaration, so index i holds the constant whose position is i.
         */
        public static EventRowType[] allTypes(){
            return new EventRowType[]{
                    EventRowType.EMPTY_ROW, 
                    EventRowType.DAY_ROW, 
                    EventRowType.LEAGUE_HEADER, 
                    EventRowType.STAGE_ROW, 
                    EventRowType.EMPTY_LIST_MESSAGE, 
                    EventRowType.PARTICIPAN_PAGE_LEAGUE_HEADER, 
                    EventRowType.MY_TEAM_ROW, 
                    EventRowType.SPORT_SECTION_HEADER, 
                    EventRowType.STANDINGS_LINK, 
                    EventRowType.RANKINGS_LINK, 
                    EventRowType.TOP_LEAGUE_LINK, 
                    EventRowType.EVENT_ROW_LAYOUT_SETS, 
                    EventRowType.EVENT_ROW_LAYOUT_ONE_RESULT, 
                    EventRowType.EVENT_ROW_LAYOUT_DOUBLE_DEFAULT, 
                    EventRowType.EVENT_ROW_LAYOUT_TRIPLE_DEFAULT, 
                    EventRowType.EVENT_ROW_LAYOUT_DEFAULT_WITH_EXTRA_ROW, 
                    EventRowType.EVENT_ROW_LAYOUT_NO_DUEL_GOLF,
                    EventRowType.EVENT_ROW_LAYOUT_RACING, 
                    EventRowType.EVENT_ROW_LAYOUT_HORSE, 
                    EventRowType.EVENT_ROW_LAYOUT_COLUMNS, 
                    EventRowType.EVENT_ROW_LAYOUT_DEFAULT, 
                    EventRowType.EVENT_ROW_LAYOUT_LEGS, 
                    EventRowType.ALL_MATCHES_LINK, 
                    EventRowType.NO_DUEL_GOLF_HEADER,
                    EventRowType.ROUND_ROW, 
                    EventRowType.SHOW_MORE, 
                    EventRowType.LEAGUE_ROW, 
                    EventRowType.LEAGUE_LIST_SECTION_HEADER,
                    EventRowType.LEAGUE_LIST_SECTION_HEADER_TOP, 
                    EventRowType.MEETING_HEADER,
                    EventRowType.MEETING_ROW,
                    EventRowType.DELIMITER,
                    EventRowType.LEAGUE_HEADER_NON_CLICKABLE, 
                    EventRowType.CLICKABLE_STAGE_EVENT_HEADER, 
                    EventRowType.NON_CLICKABLE_SUBHEADER, 
                    EventRowType.AGE_VERIFICATION_MESSAGE, 
                    EventRowType.RATE_APP_ITEM, 
                    EventRowType.MEDIUM_RECTANGLE_ADVERT, 
                    EventRowType.NEWS_WIDGET};
        }

        public static int count(){
            return TOTAL_COUNT;
        }
    }

    public interface EventRowFactory extends ViewBinderBase.ViewFiller {

        EventRowType getViewType();

    }

    /**
     * View holder for placeholder header rows, carrying the adapter's tab config and column count
     * alongside the inflater and resources.
     */
    public static final class EventRowHolder extends ViewBinderBase.WeakViewHolder {

        public final MainTab config;
        public final int columns;


        public EventRowHolder(LayoutInflater layoutInflater, Resources resources, Context context, MainTab config, int columns) {
            super(layoutInflater, resources, context);
            this.config = config;
            this.columns = columns;
        }
    }

    /**
     * Rows are addressed by source index: getRowAt gives the flags and view type, getItem gives
     * the object stored in the adapter tables, and createView gives the view.
     */
    public interface EventListDataSource {
        boolean isEmpty();
        ListRow getRowAt(int index);

        int getCount2();

        Object getItem(int position);
        View createView(int position, Context context, ViewGroup parent, View convertView);
    }

    public final MainTab config;
    /**
     * Shared placeholder: rebuildRows always makes it section 0, and getHeaderView uses it for
     * every empty header.
     */
    public static final EmptyRowFactory emptyRowFactory = new EmptyRowFactory();
    public EventListDataSource items;
    /**
     * Maps a section index to the list position of that section's first item.
     */
    public final Map<Integer, Integer> sectionToPosition;
    /**
     * Indexed by list position: the section index of that item.
     */
    public Integer[] sectionStarts;
    public Object[] items2;
    /**
     * Section objects: index 0 is the shared placeholder, followed in source order by header items
     * and one new EmptyRowFactory per highlighted row.
     */
    public Object[] sections;
    /**
     * Maps a list position to its source index, for every item.
     */
    public final Map<Integer, Integer> itemToDataIndex;
    /**
     * Maps a section index to its source index, filled only for header-row sections; section 0 and
     * highlighted placeholders have no entry.
     */
    public final Map<Integer, Integer> rowToDataIndex;
    public final Context context;
    public final Resources resources;
    public final LayoutInflater layoutInflater;
    public final int columns;

    /**
     * Placeholder holders cached by position; setDataSource starts a new map.
     */
    public Map<Integer, EventRowHolder> rowViews;

    public EventListAdapter(Context context, MainTab config, EventListDataSource items, int columns){
	// The maps are built before setDataSource, since rebuildRows clears and fills them.
	itemToDataIndex =  new HashMap<Integer, Integer>();
	rowToDataIndex =  new HashMap<Integer, Integer>();
	this.layoutInflater = LayoutInflater.from(context);
        this.resources = context.getResources();
        this.context = context;
        this.config = config;
        sectionToPosition = new HashMap<Integer, Integer>();
        this.columns = columns;
	setDataSource(items);
    }

    /**
     * Goes from the item position to its section, then to the header row's source index, so the
     * item must sit in a header-row section.
     */
    public final ListRow rowAt(int position){
	int sectionStart = sectionStarts[position];
	int index = rowToDataIndex.get(sectionStart);

	return items.getRowAt(index);
    }

    // Section header view: the data source's header row if there is one, otherwise an empty row.
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent){
	// With data [A, H, B], position 0 belongs to section 0 and no header has source index 0, so an
	// empty row is shown; with [H, A], position 0 gets H's view.
	if (position != 0 || rowToDataIndex.containsValue(0)) {
	    if (position < sectionStarts.length && rowToDataIndex.containsKey(sectionStarts[position])) {
	        int sectionStart = sectionStarts[position];
	        int index = rowToDataIndex.get(sectionStart);
	        return items.createView(index, context, parent, convertView);
	    }
	}

	return emptyRowFactory.createEmptyRow(getOrCreateRowView(position, convertView, parent));
    }

    @Override
    public long getHeaderId(int position) {
	// Items in one section share an id, so the list draws one header for them; with sectionStarts
	// [1, 1, 2], positions 0 and 1 both give 1.
	return sectionStarts[position];
    }

    public final ListRow rowForItem(int position){
	int index = itemToDataIndex.get(position);
	return items.getRowAt(index);
    }

    /**
     * Returns the header row's view type for the item at position, unlike getItemViewType, which
     * uses the item's own row.
     */
    public int rowViewType(int position){
	ListRow row = rowAt(position);
	return row.getViewType2();
    }

    public final EventRowHolder getOrCreateRowView(int position, View convertView, ViewGroup parent) {
        EventRowHolder vsp;

        // A holder is cached per position and rebound to the current convertView and parent on
        // every call.
        if(!rowViews.containsKey(position)){

            vsp = new EventRowHolder(layoutInflater, resources, context, config, columns);

            rowViews.put(position, vsp);
        }else{

            vsp = rowViews.get(position);

        }

        vsp.bind(convertView, parent, layoutInflater);
	return vsp;
    }

    public final void rebuildRows() {
	List<Object> sections = new ArrayList<Object>();         
	List<Object> items = new ArrayList<Object>();

	// Section 0 holds the items that come before any header; lastSectionStart starts there.
	sections.add(emptyRowFactory);
	List<Integer> sectionStarts = new ArrayList<Integer>();
	rowToDataIndex.clear();
  	itemToDataIndex.clear();
	sectionToPosition.clear();

  	int lastSectionStart = 0;
	for(int dataIndex = 0; dataIndex < this.items.getCount2(); dataIndex++){
	    ListRow row = this.items.getRowAt(dataIndex);
	    
            if(row.isHeader()){
  		// The list size before adding is the new section's index.
  		int sectionStart = sections.size();
  	        sections.add(this.items.getItem(dataIndex));
		rowToDataIndex.put(sectionStart, dataIndex);
		lastSectionStart = sectionStart;
            }else{
		// A highlighted row opens its own section with an empty header and still becomes an item
		// itself, so it is that section's first item.
		if(row.isHighlighted()){
		    int sectionStart = sections.size();
	            sections.add(new EmptyRowFactory());
		    lastSectionStart = sectionStart;
		}

		// The item count so far, which equals this item's index in items.
		int position = itemToDataIndex.size(); 
		// Set only for the section's first item, so this holds the section's first item position.
		if (!sectionToPosition.containsKey(lastSectionStart)) {
		    sectionToPosition.put(lastSectionStart, position);
		}
  		// Added in step with items, keeping sectionStarts and items2 aligned by position.
  		sectionStarts.add(lastSectionStart);
	        items.add(this.items.getItem(dataIndex));
		itemToDataIndex.put(position, dataIndex);
  	    }
  	}

	// Trace for [H1, A, M highlighted, B]: sections [placeholder, H1, placeholder], items [A, M,
	// B], sectionStarts [1, 2, 2], itemToDataIndex {0:1, 1:2, 2:3}, sectionToPosition {1:0, 2:1},
	// rowToDataIndex {1:0}.
	this.sections = sections.toArray(new Object[sections.size()]);
  	this.sectionStarts = sectionStarts.toArray(new Integer[sectionStarts.size()]);
  	this.items2 = items.toArray(new Object[items.size()]);
    }

    // Inherited methods.

    @Override
    public int getCount(){ return items2.length; }
    /**
     * Positions index items2 only; header rows never appear as list rows.
     */
    @Override
    public Object getItem(int position){ return items2[position]; }
    /**
     * The position itself serves as the id, so ids change whenever the rows are rebuilt.
     */
    @Override
    public long getItemId(int position){ return position; }
    @Override
    public int getItemViewType(int position){
	    // Uses the item's own row, so the source's view types must stay below getViewTypeCount.
	    ListRow row = rowForItem(position);
	    return row.getViewType2();
    }
    @Override
    public int getPositionForSection(int section){
	Integer position = sectionToPosition.get(section);
	if (position != null) {
	    return position;
	}
	// A section without items maps to the first item of a later section.
	for (int i = 0; i < sectionStarts.length; i++) {
	    if (sectionStarts[i] >= section) {
	        return i;
	    }
	}
	// Past every section: returns the last item, or 0 when there are no items.
	return Math.max(sectionStarts.length - 1, 0);
    }
    @Override
    public int getSectionForPosition(int position){ 
		// A position of -1 maps to the placeholder section 0.
		if(position == -1){
			return 0;
		}


		// Positions past the end take the last item's section.
		if(position >= sectionStarts.length){

		        return sectionStarts[sectionStarts.length -1];
		}

		return sectionStarts[position]; 
	
	}
    @Override
    public Object[] getSections(){ return sections; }
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
    	// convertView is handed to the source for reuse; the source decides what to return.
    	int dataIndex = itemToDataIndex.get(position);
    	convertView = items.createView(dataIndex, context, parent, convertView);
        return convertView;
    }
    @Override
    public int getViewTypeCount(){ return EventRowType.count(); }

    public void setDataSource(EventListDataSource dataSource){
	// No observers are notified here, so the list redraws only after a separate
	// notifyDataSetChanged call.
	sectionToPosition.clear();
        this.items = dataSource;

	rowViews = new HashMap<Integer, EventRowHolder>();

	rebuildRows();
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public boolean isEnabled(int position) {
        Object item = getItem(position);
        // Events whose sport is disabled are not clickable; every other item is.
        if (item instanceof EventEntity){
            return !((EventEntity) item).getSport().isDisabled();
        }else {
            return true;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        Logs.logPrevious(LogLevel.DEBUG, new LogConsumer() {
            @Override
            public void accept(Logger2 logger) {
                logger.log("NotifyDataSetChanged called on EventListAdapter");
            }
        });
        super.notifyDataSetChanged();
    } 

    public static class EmptyRowFactory implements EventRowFactory {

        public View createEmptyRow(EventRowHolder vsp) {
            // attachToRoot is false: the parent only supplies layout params, and the list adds the
            // view itself.
            return vsp.getInflater().inflate(ResourceIdsA.emptyRowLayout, vsp.getParent(), false);
        }

        @Override
        public View fillView(ViewBinderBase.ViewSourceProvider vsp) {
            // Assumes the provider is an EventRowHolder.
            EventRowHolder holder = (EventRowHolder) vsp;
            return createEmptyRow(holder);
        }

        @Override
        public EventRowType getViewType() {
            return EventRowType.EMPTY_ROW;
        }
    }
}
