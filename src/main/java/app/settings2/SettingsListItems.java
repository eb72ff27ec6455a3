/*
 * Builds and renders rows for a settings list. Static factories produce FAQ and section-header
 * rows, and buildFilteredRows fills a caller's list from a component's sorted SportEntity entries
 * through a caller-supplied RowBuilder. Each row class inflates or reuses a view in createView,
 * keeping per-view state in a tag holder, and reports its layout kind through an ItemType index.
 * CheckItem binds a SwitchView to its subclass's label, icon and checked state, and routes switch
 * changes back to the subclass's setChecked.
 */
package app.settings2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.TitleTextBinding;

import app.event.model.EventContext;
import app.feature.ExternalLinkOpener;
import feature.LayoutIds;
import app.feature.ViewIds;
import app.participant.AppSingleton;
import app.participant.SportEntity;
import app.ui.SpanFactory;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;
import eu.ralravik.RalraVik_cz.view.list.ListRows;
import eu.ralravik.RalraVik_cz.view.list.SortableListView;
import eu.ralravik.core.ui.customSwitch.SwitchView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import translation.StringResolver;

public abstract class SettingsListItems {

    /**
     * Same as buildFilteredRows with a null filter, so every entry becomes a row.
     */
    public static void buildRows(List<ListRows.Row> rows, AppSingleton component, RowBuilder builder) {
        buildFilteredRows(rows, component, builder, null);
    }

    /**
     * Appends a top item, then adds favourites as primary rows until the first accepted
     * non-favourite. That entry adds one separator, and it and every later entry become secondary
     * rows, even favourites. Example: A (favourite), B (non-favourite, rejected), C
     * (non-favourite), D (favourite) gives top, primary A, separator, secondary C, secondary D.
     * Rejected entries never trigger the separator, and an empty list or a list of only favourites
     * adds no separator.
     */
    public static void buildFilteredRows(
            List<ListRows.Row> rows,
            AppSingleton component,
            RowBuilder builder,
            RowFilter filter
    ) {
        boolean separatorCreated = false;
        // A saved sort selects getSortedVisible; otherwise getSortedCache is used.
        List<SportEntity> participantRows = component.hasSavedSort()
                ? component.getSortedVisible()
                : component.getSortedCache();

        // The top item is added first even when no entry is accepted.
        rows.add(builder.createTopItem());

        for (SportEntity participantRow : participantRows) {
            if (filter != null && !filter.accept(participantRow.getSportId())) {
                continue;
            }

            if (!separatorCreated && !participantRow.isFavourite()) {
                rows.add(builder.createSeparatorItem());
                separatorCreated = true;
            }

            if (!separatorCreated) {
                rows.add(builder.createPrimaryRow(participantRow));
            } else {
                rows.add(builder.createSecondaryRow(participantRow));
            }
        }
    }

    /**
     * Placeholder row: each createView returns a new empty View and ignores convertView, and its
     * view type 0 equals ItemType.FAQ's index.
     */
    public static ListRows.Row createFaqItem(Context context, long itemId) {
        return new ListRows.Row() {
            public boolean isHeader() {
                return false;
            }

            public View createView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                return new View(context);
            }

            public long getItemId() {
                return itemId;
            }

            public int getViewType() {
                return 0;
            }
        };
    }

    /**
     * Each row holds one TermsTextBinder, built once with the row, and inflates a fresh
     * TitleTextBinding on every createView without reusing convertView.
     */
    public static ListRows.Row createFaqComposeItem(Context context, long itemId) {
        return new ListRows.Row() {
            public final TermsTextBinder binder = new TermsTextBinder(ConfigComponent.INSTANCE, StringResolver.getInstance(), new SpanFactory(), new ExternalLinkOpener());

            public boolean isHeader() {
                return false;
            }

            public View createView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                TitleTextBinding binding = TitleTextBinding.inflate(inflater, parent, false);
                binder.bindTermsText(binding, true);
                return binding.getRoot();
            }

            public long getItemId() {
                return itemId;
            }

            public int getViewType() {
                return SettingsListItems.ItemType.FAQ.getIndex();
            }
        };
    }

    public static SectionHeaderItem createSectionHeader(long itemId, String title) {
        return new SectionHeaderItem(itemId, title);
    }

    /**
     * Decides for each entry, from its getSportId value, whether buildFilteredRows keeps it.
     */
    public interface RowFilter {
        boolean accept(EventContext context);
    }

    /**
     * Supplies the rows buildFilteredRows appends; createTopItem is called once per build and
     * createSeparatorItem at most once.
     */
    public abstract static class RowBuilder {
        public abstract ListRows.Row createSecondaryRow(SportEntity participantRow);

        public abstract ListRows.Row createSeparatorItem();

        public abstract ListRows.Row createPrimaryRow(SportEntity participantRow);

        public abstract ListRows.Row createTopItem();
    }

    /**
     * Base for toggle rows: subclasses supply the label, subtitle, icon and checked state, and
     * receive switch changes through setChecked.
     */
    public abstract static class CheckItem implements ListRows.Row {

        /**
         * View from the most recent createView; it is null until then, which the update methods
         * check for.
         */
        public SwitchView switchView;
        /**
         * Created once per item, so every bind attaches the same listener, which forwards to
         * setChecked.
         */
        public final Function1<Boolean, Unit> checkedListener = this::onCheckedChanged;
        /**
         * Kept so each createView reapplies them to a reused view; the setters below also push
         * changes to the currently bound view.
         */
        public boolean enabled = true;
        public boolean enabledComposeClick = true;

        public static void toggleSwitch(CheckItemHolder holder, View view) {
            holder.switchView.setChecked(!holder.switchView.getChecked());
        }

        @Override
        public boolean isHeader() {
            return false;
        }

        public abstract void setChecked(boolean checked);

        @Override
        public View createView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            CheckItemHolder holder;

            View view = convertView;
            // A convertView is reused only if its tag is a CheckItemHolder; otherwise
            // view_settings_item is inflated and tagged.
            if (view == null || !(view.getTag() instanceof CheckItemHolder)) {
                view = inflater.inflate(LayoutIds.view_settings_item, parent, false);
                holder = new CheckItemHolder();
                view.setTag(holder);
            } else {
                holder = (CheckItemHolder) view.getTag();
            }

            // The inflated root itself is cast to SwitchView, so that layout's root must be one.
            holder.switchView = (SwitchView) view;

            View.OnClickListener clickListener = createClickListener();
            // The default createClickListener never returns null, so this toggle fallback applies
            // only when a subclass returns null.
            if (clickListener == null) {
                clickListener = view1 -> toggleSwitch(holder, view1);
            }

            // Detaching the listener first keeps the state sync below from calling setChecked with
            // the value just read from isChecked.
            holder.switchView.setOnCheckedChangedListener(null);
            holder.switchView.setEnabled(enabled);
            holder.switchView.setEnabledComposeClick(enabledComposeClick);
            holder.switchView.setLabel(getLabel());
            holder.switchView.setSubtitle(getSubtitle());

            // update the switch only when its state differs
            boolean checked = isChecked();
            if (holder.switchView.getChecked() != checked) {
                holder.switchView.setChecked(checked);
            }
            // Zero means no icon; a non-zero id is applied only if ContextCompat.getDrawable finds
            // it.
            if (getIconRes() != 0) {
                if (ContextCompat.getDrawable(view.getContext(), getIconRes()) != null) {
                    holder.switchView.setIconRes(getIconRes());
                }
            } else {
                holder.switchView.setIconRes(null);
            }
            if (isClickDisabled()) {
                holder.switchView.setClickable(false);
                holder.switchView.setFocusable(false);
            }
            // Reattached only after all state is applied, so later toggles reach setChecked.
            holder.switchView.setOnCheckedChangedListener(checkedListener);
            switchView = holder.switchView;
            view.setOnClickListener(clickListener);
            return view;
        }

        public abstract int getIconRes();

        public abstract String getLabel();

        public abstract String getSubtitle();

        @Override
        public int getViewType() {
            return ItemType.CHECK_ITEM.getIndex();
        }

        public View.OnClickListener createClickListener() {
            return this::onRowClicked;
        }

        public abstract boolean isChecked();

        public boolean isClickDisabled() {
            return false;
        }

        /**
         * Flips the switch; createView must already have set switchView.
         */
        public final void onRowClicked(View v) {
            switchView.setChecked(!switchView.getChecked());
        }

        public final Unit onCheckedChanged(Boolean checked) {
            setChecked(checked);
            return null;
        }

        /**
         * Does nothing before the first createView; updateCheckedSilently below uses
         * setCheckedWithoutListener instead of setChecked.
         */
        public void updateChecked(boolean checked) {
            if (switchView != null) {
                switchView.setChecked(checked);
            }
        }

        public void updateCheckedSilently(boolean checked) {
            if (switchView != null) {
                switchView.setCheckedWithoutListener(checked);
            }
        }

        public void setEnabledState(boolean enabled) {
            this.enabled = enabled;
            if (switchView != null) {
                switchView.setEnabled(enabled);
            }
        }

        public void setComposeClickEnabled(boolean enabled) {
            this.enabledComposeClick = enabled;
            if (switchView != null) {
                switchView.setEnabledComposeClick(enabled);
            }
        }

        public static class CheckItemHolder {
            public SwitchView switchView;
        }

    }

    /**
     * Each index equals the constant's ordinal, from FAQ 0 to COMPOSE_VIEW 6, so COUNT is 7;
     * adding or reordering constants changes every row's view type.
     */
    public enum ItemType {

        FAQ,
        SECTION_HEADER,
        CHECK_ITEM,
        SELECT_ITEM,
        SPORT_ITEM,
        SORTABLE_SPORT_ITEM,
        COMPOSE_VIEW;

        public static final int COUNT = values().length;

        public static int count() {
            return COUNT;
        }

        public final int index;

        ItemType() {
            this.index = ordinal();
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Header row that also reports itself as draggable and sortable to SortableListView. It reuses
     * a convertView tagged with a SectionHeaderHolder; otherwise it inflates header_settings and
     * caches the title TextView.
     */
    public static class SectionHeaderItem implements ListRows.Row, SortableListView.SortableItem {
        public final long itemId;
        public final String title;

        public SectionHeaderItem(long itemId, String title) {
            this.itemId = itemId;
            this.title = title;
        }

        @Override
        public boolean isDraggable() {
            return true;
        }

        @Override
        public boolean isSortable() {
            return true;
        }

        @Override
        public boolean isHeader() {
            return true;
        }

        @Override
        public View createView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            SectionHeaderHolder holder;

            View v = convertView;
            if (v == null || !(v.getTag() instanceof SectionHeaderHolder)) {
                v = inflater.inflate(LayoutIds.header_settings, parent, false);
                holder = new SectionHeaderHolder();
                holder.titleView = (TextView) v.findViewById(ViewIds.title);
                v.setTag(holder);
            } else {
                holder = (SectionHeaderHolder) v.getTag();
            }

            holder.titleView.setText(title);

            return v;
        }

        @Override
        public long getItemId() {
            return itemId;
        }

        @Override
        public int getViewType() {
            return ItemType.SECTION_HEADER.getIndex();
        }

        public static class SectionHeaderHolder {
            public TextView titleView;
        }
    }
}
