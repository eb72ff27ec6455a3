/*
 * Screen with a drag-sortable list of sports, each row showing a title, an image and a toggle
 * bound to the sport's favourite flag. setupViews shows the loading request and registers an
 * AppSingleton callback; onLoaded builds rows through buildItems into a SortableListAdapter. A
 * drag end or a toggle calls refresh, which writes row positions back into each SportEntity, saves
 * the order and rebuilds the rows. Every onStop refreshes all ListDataProviders, and onDestroy
 * unregisters the load callback.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import core.LayoutIds;
import core.StringIds;
import app.feature.ViewIds;
import app.feature.WindowInsetsHelper;
import dialog3.DialogManager;
import app.eventlist3.ListDataProvider;
import eu.ralravik.RalraVik_cz.view.list.ListRows;
import eu.ralravik.RalraVik_cz.view.list.SortableAdapter;
import eu.ralravik.RalraVik_cz.view.list.SortableListView;
import app.lookup3.IntMapper;
import java.util.ArrayList;
import java.util.List;
import app.settings2.SettingsListItems;
import app.participant.AppSingleton;
import app.participant.SportEntity;
import app.sports.settings.SettingsHolderPool;
import app.sports.settings.SettingsProvider;
import app.consent6.ToastPresenter;
import translation.StringResolver;

public class SportSortActivity extends SportSortBaseActivity {

    /**
     * Assigned in setupViews; refresh reads the current row order back from it.
     */
    public SortableListView sortableListView;

    /**
     * Passed to showOrQueueSuccess when loading starts and to showOrQueueFailure once rows are in
     * place.
     */
    public final DialogManager.DialogRequest loadingState = new DialogManager.DialogRequest(getClass(), DialogManager.DialogType.LOADING);
    /**
     * Passed to showMessageOrRetry, with the timeout flag, when the load reports a network error.
     */
    public final DialogManager.DialogRequest networkErrorState = new DialogManager.DialogRequest(getClass(), DialogManager.DialogType.NETWORK_ERROR);

    /**
     * Starts as the instance returned by register and is replaced by the instance delivered to
     * onLoaded; refresh and buildItems both read it.
     */
    public AppSingleton dataLoader;
    /**
     * Kept so onDestroy can unregister the same callback instance that register received.
     */
    public AppSingleton.Callback loadCallback;
    /**
     * Created once in onLoaded; refresh swaps its items instead of creating a new adapter.
     */
    public SortableAdapter adapter;

    public ToastPresenter notificationSettings;
    /**
     * Maps the config size computed in createView to an image resource id.
     */
    public IntMapper sportImageResolver;

    public SettingsProvider sportMapper;

    public WindowInsetsHelper windowInsetsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are looked up only after super.onCreate, inside which the context listener from
        // SportSortBaseActivity fires.
        super.onCreate(savedInstanceState);
        windowInsetsHelper.attachInsets(findViewById(android.R.id.content), findViewById(ViewIds.rootPadding));
        setupViews();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Runs on every stop, not just on destroy, so it also happens when the user leaves without
        // the activity finishing.
        ListDataProvider.refreshAllProviders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters with the same callback object stored in loadCallback during setupViews.
        loadCallback.unregister();
    }

    public void setupViews() {
        sortableListView = (SortableListView)findViewById(ViewIds.listView);
        configureList(sortableListView);
        // A finished drag calls refresh, so each drop stores the new order right away.
        sortableListView.setSortListener(new SortableListView.SortListener() {
            @Override
            public void onDragEnd() {
                refresh();
            }

            @Override
            public void onDragStart(View view) {
                // Expects the dragged view to carry the ViewHolder tag that
                // SortableSportItem.createView sets.
                ViewHolder holder = (ViewHolder) view.getTag();
                holder.rowView.setPressed(true);
            }
        });

        // The loading request is shown before registering, and onLoaded passes it to
        // showOrQueueFailure once the adapter is attached.
        showOrQueueSuccess(loadingState);

        // Assigning loadCallback inside the call keeps the exact instance handed to register for
        // the later unregister.
        dataLoader = AppSingleton.register(loadCallback = new AppSingleton.Callback() {
            @Override
            public void onNetworkError(boolean isTimeout) {
                showMessageOrRetry(networkErrorState, isTimeout);
            }

            @Override
            public void onLoadFinished(Object data) {
                // The data must be an AppSingleton; any other type fails the cast with a
                // ClassCastException.
                onLoaded((AppSingleton) data);
            }

            @Override
            public void onLoaded(AppSingleton data) {
                dataLoader = data;

                List<ListRows.Row> items = buildItems();

                // The view-type count comes from ItemType.count(), matching the ItemType indices
                // returned by getViewType.
                adapter = new SortableListView.SortableListAdapter(SportSortActivity.this, items, SettingsListItems.ItemType.count());
                // The list view keeps its own reference to the rows; refresh reads positions back
                // from this list.
                sortableListView.setItems(items);
                sortableListView.setAdapter(adapter);

                showOrQueueFailure(loadingState);
            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void onRestart() {

            }
        });
    }

    /**
     * Order matters: positions are taken from the list as the user left it before reloading, so
     * the rebuilt items reflect the new order and check states. The order is saved (the sport feed
     * reads it back for each sport, and a saved order lists the sports in it).
     */
    public final void refresh() {
        updatePositions(sortableListView.getItems());
        dataLoader.markDirty();
        dataLoader.saveSortFrom(dataLoader);
        adapter.replaceItems(buildItems());
        // Notifies the adapter after replacing its items so the list redraws from the rebuilt
        // rows.
        adapter.notifyDataSetChanged();
    }

    // Stores the current list order of the sport rows as their positions.
    public final void updatePositions(List list) {
        int position = 0;

        // Only SortableSportItem rows, SportItem included as a subclass, advance the counter, so
        // the FAQ and header rows take no position. Example: [faq, header, A, B, separator, C]
        // gives A=0, B=1, C=2.
        for (Object item : list) {
            if (item instanceof SortableSportItem) {
                SortableSportItem sportItem = (SortableSportItem) item;

                sportItem.sportItem.setOrder(position++);
            }
        }
    }

    /**
     * The FAQ row comes first with id 999, and the two headers use 1000 and 1001, so these rows
     * keep the same ids on every rebuild; buildRows decides which sports become primary or
     * secondary rows.
     */
    private List buildItems() {
        List items = new ArrayList();

        items.add(SettingsListItems.createFaqItem(getApplicationContext(), 999L));

        SettingsListItems.buildRows(
                items,
                dataLoader,
                new SettingsListItems.RowBuilder() {
                    @Override
                    public ListRows.Row createPrimaryRow(final SportEntity item) {
                        // Primary sports get the plain row type, which the list can reorder.
                        return new SortableSportItem(item);
                    }

                    @Override
                    public ListRows.Row createSecondaryRow(SportEntity item) {
                        // Secondary sports get SportItem, which hides its row and is marked as a
                        // FixedItem.
                        return new SportItem(item);
                    }

                    @Override
                    public ListRows.Row createTopItem() {
                        return SettingsListItems.createSectionHeader(1000L, StringResolver.getInstance().getTranslation(StringIds.sortableSportsHeader));
                    }

                    @Override
                    public ListRows.Row createSeparatorItem() {
                        return SettingsListItems.createSectionHeader(1001L, StringResolver.getInstance().getTranslation(StringIds.sportsHeader));
                    }
                }
        );

        return items;
    }

    /**
     * Row for one SportEntity; its item id is the sport's id, so the id stays with the sport
     * across reorders.
     */
    public class SortableSportItem implements ListRows.Row, SortableListView.TouchBindable {
        public final SportEntity sportItem;

        public SortableSportItem(SportEntity sportItem) {
            this.sportItem = sportItem;
        }

        @Override
        public int getViewType() {
            return SettingsListItems.ItemType.SORTABLE_SPORT_ITEM.getIndex();
        }

        @Override
        public View createView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup) {
            ViewHolder sportHolder;

            // A recycled view is reused only when it holds a ViewHolder; views from header rows
            // get a freshly inflated layout.
            if (view == null || !(view.getTag() instanceof ViewHolder)) {
                sportHolder = new ViewHolder();
                view = layoutInflater.inflate(LayoutIds.rowSportChoose, viewGroup, false);

                sportHolder.imageView = (ImageView)view.findViewById(ViewIds.sportImage);
                sportHolder.textView = (TextView)view.findViewById(ViewIds.title);
                sportHolder.toggleButton = (ToggleButton)view.findViewById(ViewIds.toggleChoose);
                sportHolder.rowView = view.findViewById(ViewIds.row);

                view.setTag(sportHolder);
            } else {
                sportHolder = (ViewHolder)view.getTag();
            }

            // Reset on every bind because a recycled view may come from a SportItem that hid
            // rowView, or from a drag that left it pressed.
            sportHolder.rowView.setVisibility(View.VISIBLE);
            sportHolder.rowView.setPressed(false);

            sportHolder.textView.setText(sportItem.getTitle());
            // The value passed to the image mapper is the size of this sport's config from
            // sportMapper, not a list index.
            int position = sportMapper.getConfig(SettingsHolderPool.HolderFactory.getPrimaryHolder(sportItem.getId())).getSize().size();

            sportHolder.imageView.setImageResource(sportImageResolver.mapValue(position));

            // Both labels are cleared so the toggle shows no text in either state.
            sportHolder.toggleButton.setTextOn("");
            sportHolder.toggleButton.setTextOff("");
            // The old listener is removed before setChecked, so binding a recycled view does not
            // fire onSportChecked with the previous row's state, which would change a favourite
            // and call refresh.
            sportHolder.toggleButton.setOnCheckedChangeListener(null);
            sportHolder.toggleButton.setChecked(sportItem.isFavourite());

            sportHolder.toggleButton.setOnCheckedChangeListener((CompoundButton b, boolean c) -> {
                onSportChecked(b, c);
            });

            return view;
        }

        public final void onSportChecked(CompoundButton button, boolean isChecked) {
            // The flag is changed on the entity first, so the refresh below rebuilds the rows from
            // dataLoader with the new value.
            sportItem.setFavourite(isChecked);

            String translation = isChecked
                    ? StringResolver.getInstance().getTranslation(StringIds.sportCheckedMessage)
                    : StringResolver.getInstance().getTranslation(StringIds.sportUncheckedMessage);

            notificationSettings.showText(translation);
            refresh();
        }

        @Override
        public boolean isHeader() {
            return false;
        }

        @Override
        public void bindTouchListener(View view, View.OnTouchListener touchListener) {
            // The touch listener goes on rowView, found through the ViewHolder that createView set
            // as the tag.
            ViewHolder holder = (ViewHolder) view.getTag();
            holder.rowView.setOnTouchListener(touchListener);
        }

        @Override
        public long getItemId() {
            return sportItem.getId();
        }
    }

    /**
     * Stored as the row view's tag so recycled rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public ToggleButton toggleButton;
        public View rowView;
    }

    /**
     * Same binding as a sortable row, but marked FixedItem for SortableListView; updatePositions
     * still numbers it because it is a SortableSportItem.
     */
    public class SportItem extends SortableSportItem implements SortableListView.FixedItem {
        public SportItem(SportEntity sportItem) {
            super(sportItem);
        }

        @Override
        public int getViewType() {
            return SettingsListItems.ItemType.SPORT_ITEM.getIndex();
        }

        @Override
        public View createView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup) {
            View v = super.createView(layoutInflater, view, viewGroup);
            ViewHolder sportHolder = (ViewHolder)v.getTag();
            // Hidden after super.createView, which sets rowView back to VISIBLE on every bind.
            sportHolder.rowView.setVisibility(View.GONE);

            return v;
        }

        @Override
        public boolean isHeader() {
            return false;
        }
    }

}
