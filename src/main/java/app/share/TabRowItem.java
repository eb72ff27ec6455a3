/*
 * One row of a tab list that pairs a ViewFiller with a TabPageParams holder and reports an item id
 * and a view type to ListAdapter. It builds its view by binding the holder to the recycled view
 * before asking the filler to fill it.
 */
package app.share;

import app.config.AppConfig;
import app.navigation6.Navigator;
import app.ui.EventRowHelper;
import app.ui.ViewBinderBase;
import app.detail.tab.TabPageParams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import eu.ralravik.RalraVik_cz.view.list.ListAdapter;

public final class TabRowItem implements ListAdapter.Row {
    public final long id;
    public final ViewBinderBase.ViewFiller item;
    public final ViewBinderBase.WeakViewHolder adapter;

    public TabRowItem(int rowId, ViewBinderBase.ViewFiller viewFiller, Context context, int providedValue, AppConfig appConfig, Navigator navigator, EventRowHelper.SelectionListener selectionListener) {
        // The row id widens to a long unchanged, so 7 becomes 7L.
        this.id = Integer.valueOf(rowId).longValue();
        this.item = viewFiller;
        // The supplier passed to TabPageParams returns providedValue, boxed through toInteger,
        // each time it is called.
        this.adapter = new TabPageParams(LayoutInflater.from(context), context.getResources(), context, navigator, rowId, selectionListener, 0, () -> toInteger(providedValue), appConfig);
    }

    public static Integer toInteger(int value) {
        return value;
    }

    @Override // eu.ralravik.RalraVik_cz.view.list.ListAdapter.Row
    public long getItemId() {
        return this.id;
    }

    /**
     * Fillers that are neither TabListable nor Placeholder all share the DEFAULT view type.
     */
    @Override // eu.ralravik.RalraVik_cz.view.list.ListAdapter.Row
    public int getViewType() {
        // TabListable is tested first, so a filler that is also a Placeholder keeps its own view
        // type.
        ViewBinderBase.ViewFiller viewFiller = this.item;
        if (viewFiller instanceof TabListable) {
            return ((TabListable) viewFiller).getViewType().getTypeId();
        }
        if (viewFiller instanceof ListAdapter.Placeholder) {
            return TabListable.ViewType.FAKE_ROW_PLACEHOLDER.getTypeId();
        }
        return TabListable.ViewType.DEFAULT.getTypeId();
    }

    @Override // eu.ralravik.RalraVik_cz.view.list.ListAdapter.Row
    public boolean isSelectable() {
        // Every row built from this class reports itself as unselectable.
        return false;
    }

    @Override // eu.ralravik.RalraVik_cz.view.list.ListAdapter.Row
    public View bindView(LayoutInflater layoutInflater, View view, ViewGroup viewGroup) {
        // The holder must be bound first so that fillView works on the current view, parent and
        // inflater.
        this.adapter.bind(view, viewGroup, layoutInflater);
        return this.item.fillView(this.adapter);
    }

    public interface ValueProvider {
        Object provide();
    }

    /**
     * Returns the filler's provided value when the filler implements ValueProvider, and otherwise
     * returns the filler itself.
     */
    public Object resolveItem() {
        ViewBinderBase.ViewFiller item = this.item;
        if (item instanceof ValueProvider) {
            return ((ValueProvider) item).provide();
        }
        return item;
    }
}
