/*
 * Binds a detail header: a ConstraintLayout root with two icon/text pairs, a divider, a barrier, a
 * value text and a trailing image. inflate builds it from LayoutIds.detailHeader, and bind
 * resolves seven children in a fixed order. The first missing id aborts with an exception that
 * names it, so a complete binding always has every field set. contentLayout is the root reused
 * rather than a separate child.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailHeaderBinding implements ViewBinding {

    public final Barrier barrier;

    public final AppCompatImageView iconView;

    public final ImageView badgeView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    public final ConstraintLayout root;

    public final View dividerView;

    public final ConstraintLayout contentLayout;

    /**
     * The parameters arrive in lookup order, not in the order the fields are declared. When
     * calling this directly, match views to parameters by name rather than by position.
     */
    public DetailHeaderBinding(ConstraintLayout root, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatImageView imageView, AppCompatTextView subtitleView, View divider, Barrier barrier, ConstraintLayout contentLayout, AppCompatTextView valueView, ImageView badgeView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.dividerView = divider;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.badgeView = badgeView;
    }

    /**
     * Lookups run leadingIcon, leadingText, nameIcon, nameText, divider, barrier, valueText,
     * trailingImage. Each one is nested inside the previous success. For example, if everything up
     * to the barrier exists but valueText does not, i holds ViewIds.valueText when the throw runs.
     */
    public static DetailHeaderBinding bind(View view) {
        int i = ViewIds.leadingIcon;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (iconView != null) {
            i = ViewIds.leadingText;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (titleView != null) {
                i = ViewIds.nameIcon;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds.nameText;
                    AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (subtitleView != null) {
                        i = ViewIds.divider;
                        // The divider is kept as a plain View, so any view type under this id is
                        // accepted.
                        View dividerView = ViewBindings.findChildViewById(view, i);
                        if (dividerView != null) {
                            i = ViewIds.barrier;
                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
                            if (barrier != null) {
                                // contentLayout is not looked up by id; it is the root cast again,
                                // so it always equals root.
                                ConstraintLayout contentLayout = (ConstraintLayout) view;
                                i = ViewIds.valueText;
                                AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (valueView != null) {
                                    i = ViewIds.trailingImage;
                                    // The trailingImage id is stored in badgeView.
                                    ImageView badgeView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (badgeView != null) {
                                        return new DetailHeaderBinding((ConstraintLayout) view, iconView, titleView, imageView, subtitleView, dividerView, barrier, contentLayout, valueView, badgeView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The view is inflated with attachToRoot false so it takes params from viewGroup without
     * joining it. It is added explicitly only when attachToParent is true.
     */
    public static DetailHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View rootView = layoutInflater.inflate(LayoutIds.detailHeader, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
