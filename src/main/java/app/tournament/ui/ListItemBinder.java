/*
 * Fills an InfoRowBinding from a ListItem: the title text directly, the subtitle view through the
 * injected binder, and a click listener on the root.
 */
package app.tournament.ui;

import android.content.Context;

import app.binding.api.ViewBinder;
import app.ui.binding.InfoRowBinding;

public class ListItemBinder implements ViewBinder {
    public final ViewBinder binder;
    public final CommonModel clickFactory;

    public ListItemBinder(ViewBinder detailBinder, CommonModel clickFactory) {
        this.binder = detailBinder;
        this.clickFactory = clickFactory;
    }

    @Override
    public void bind(Context context, Object view, Object model) {
        bind(context, (InfoRowBinding) view, (ListItem) model);
    }

    public void bind(Context context, InfoRowBinding item, ListItem data) {
        item.titleText.setText(data.getTitle());
        // The subtitle text view is filled from the item's image object, not from getSubtitle.
        binder.bind(context, item.subtitleText, data.getImage());

        // The item's count is passed as the sport id and its subtitle as the event id; no other
        // ids are set.
        item.getRoot().setOnClickListener(clickFactory.createClickListener(new CommonModel.Params.Builder()
                .setSportId(data.getCount())
                .setEventId(data.getSubtitle())
                .build()));
    }
}
