/*
 * Holds typed references to the views of a favorites-icon layout whose root is a FrameLayout,
 * built by bind from a view that is already inflated. bind looks up the count text and the icon by
 * id and throws if either is absent, so a constructed instance never carries a null view.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;

public final class FavoritesIconBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;

    public final AppCompatTextView count;

    /**
     * Same object as root, because bind passes the cast root view for both parameters.
     */
    public final FrameLayout container;

    public final MyGamesIconViewLegacy icon;

    public FavoritesIconBinding(final FrameLayout root, final AppCompatTextView count,
            final FrameLayout container, final MyGamesIconViewLegacy icon) {
        this.root = root;
        this.count = count;
        this.container = container;
        this.icon = icon;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FavoritesIconBinding bind(View rootView) {
        // Reassigned before each lookup so the exception below names the id that was being
        // searched when a view went missing.
        int id;
        id = ViewIds.favoritesCount;
        AppCompatTextView count = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(count != null) {
            FrameLayout container = (FrameLayout)rootView;
            id = ViewIds.favoritesIcon;
            MyGamesIconViewLegacy icon = (MyGamesIconViewLegacy) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(icon != null) {
                return new FavoritesIconBinding(container, count, container, icon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
