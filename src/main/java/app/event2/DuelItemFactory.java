/*
 * Registers the duel row on a ViewTypeAdapter builder. Each call adds one view type that pairs a
 * filler built from the shared default EventListItemFactory, a reflective holder factory for
 * EventListDuelHolder with the given id, and a ChanceItemDiffCallback, then returns the builder.
 */
package app.event2;

import adapter.ViewTypeAdapter;

import androidx.recyclerview.widget.DiffUtil;

import app.adapter2.ReflectiveViewHolderFactory;

import ui.list.diff.ChanceItemDiffCallback;

import filler.ItemFiller;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder;

public abstract class DuelItemFactory {

    /**
     * Registers the duel row view type on the given builder.
     */
    public static ViewTypeAdapter.Builder createDuelItem(ViewTypeAdapter.Builder builder, int type, int id) {
        // Only forwards to buildDuelItem, so both methods register an identical view type.
        return buildDuelItem(builder, type, id);
    }

    /**
     * Created once with false and shared by all registrations; createDefaultRow(true) is called on
     * it anew for each buildDuelItem call.
     */
    public static final EventListItemFactory defaultItem = new EventListItemFactory(false);

    public static EventListItemFactory getDefaultItem() {
        return defaultItem;
    }

    public static ViewTypeAdapter.Builder buildDuelItem(ViewTypeAdapter.Builder as, int type, int id) {
        return as.addViewType(
                type,
                new ItemFiller(defaultItem.createDefaultRow(true)),
                new ReflectiveViewHolderFactory(id, EventListDuelHolder.class, 0, 0),
                (DiffUtil.ItemCallback) new ChanceItemDiffCallback(),
                null
        );
    }
}
