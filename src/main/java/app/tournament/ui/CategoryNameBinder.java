/*
 * Binds a NamedItem into a CategoryNameViewHolder by copying its name into the categoryName text
 * view; the Object overload casts both arguments, so other types throw ClassCastException.
 */
package app.tournament.ui;

import android.content.Context;

import app.binding.api.ViewBinder;
import eu.ralravik.RalraVik_cz.view.participantPage.CategoryNameViewHolder;

public class CategoryNameBinder implements ViewBinder {
    @Override
    public void bind(Context context, Object view, Object model) {
        bind(context, (CategoryNameViewHolder) view, (NamedItem) model);
    }

    public void bind(Context context, CategoryNameViewHolder item, NamedItem data) {
        item.categoryName.setText(data.getName());
    }
}
