/*
 * Binds an item detail layout: a ConstraintLayout root with a title, a subtitle, an icon and a
 * LinearLayout container. bind resolves the four children in that order. It throws with the name
 * of the first id it cannot find, and returns a binding holding them otherwise. Views are found on
 * an already-inflated root passed in by the caller.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailBinding implements ViewBinding {

    public final ImageView iconView;

    /**
     * containerLayout is a LinearLayout child found under ViewIds.containerLayout, separate from
     * the root.
     */
    public final LinearLayout containerLayout;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final ConstraintLayout root;

    public ItemDetailBinding(ConstraintLayout root, AppCompatTextView titleView, AppCompatTextView subtitleView, ImageView iconView, LinearLayout containerLayout) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }

    /**
     * Because i is overwritten before each lookup, the exception message names exactly the child
     * that was null. For example, a missing icon yields ViewIds.iconImage's resource name even
     * though the title and subtitle were found.
     */
    public static ItemDetailBinding bind(View view) {
        int i = ViewIds.titleText;
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (titleView != null) {
            i = ViewIds.subtitleText;
            AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (subtitleView != null) {
                i = ViewIds.iconImage;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (iconView != null) {
                    i = ViewIds.containerLayout;
                    LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (containerLayout != null) {
                        return new ItemDetailBinding((ConstraintLayout) view, titleView, subtitleView, iconView, containerLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
