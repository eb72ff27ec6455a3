/*
 * Binds an item header whose LinearLayout root holds an icon, a title, an included favorites icon
 * layout and a subtitle. bind finds each child by id in that order. The favorites icon is found as
 * a plain View and turned into a FavoritesIconBinding by that class's bind, so its inner views are
 * reached through the favoritesIcon field.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * A nested binding built from the view found at ViewIds.favoritesIcon; it is created during
     * bind before subtitleText is looked up.
     */
    @NonNull
    public final FavoritesIconBinding favoritesIcon;

    @NonNull
    public final TextView subtitleText;

    public ItemHeaderBinding(
        @NonNull final LinearLayout root,
        @NonNull final ImageView iconImage,
        @NonNull final TextView titleText,
        @NonNull final FavoritesIconBinding favoritesIcon,
        @NonNull final TextView subtitleText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.favoritesIcon = favoritesIcon;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull final View view) {
        int id = ViewIds.iconImage;
        final ImageView iconImage = ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = ViewIds.titleText;
            final TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = ViewIds.favoritesIcon;
                final View favoritesIconView = ViewBindings.findChildViewById(view, id);
                if (favoritesIconView != null) {
                    // The nested bind runs before the subtitle lookup, so any exception it throws
                    // ends this method before subtitleText is checked.
                    final FavoritesIconBinding favoritesIcon = FavoritesIconBinding.bind(favoritesIconView);
                    id = ViewIds.subtitleText;
                    final TextView subtitleText = ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        return new ItemHeaderBinding(
                            (LinearLayout) view,
                            iconImage,
                            titleText,
                            favoritesIcon,
                            subtitleText
                        );
                    }
                }
            }
        }
        // id holds the last lookup tried. For example, with the icon and title present but no
        // favorites view, the message names favoritesIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
