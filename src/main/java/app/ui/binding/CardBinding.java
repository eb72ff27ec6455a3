/*
 * Binds a card layout: a ConstraintLayout root with an icon, a title, an image loader view and a
 * subtitle. bind looks up these four children one after another and stops at the first one that is
 * missing. It then throws with that child's resource name; otherwise it returns a binding whose
 * fields point at the found views. No inflate method is provided, so callers pass in a view they
 * already inflated.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

 public final class CardBinding implements ViewBinding {

    public final AppCompatImageView iconView;

    public final ImageLoaderView imageView;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final ConstraintLayout root;

    public CardBinding(ConstraintLayout root, AppCompatImageView iconView, AppCompatTextView titleView, ConstraintLayout contentLayout, ImageLoaderView imageView, AppCompatTextView subtitleView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    /**
     * The ids are checked in the order nameIcon, nameText, badgeImage, valueText. Because i is
     * reassigned before each lookup, the exception names the first id that returned null.
     */
    public static CardBinding bind(View view) {
        int i = ViewIds.nameIcon;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (iconView != null) {
            i = ViewIds.nameText;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (titleView != null) {
                // contentLayout is the root view itself, so it and root refer to the same object.
                ConstraintLayout contentLayout = (ConstraintLayout) view;
                i = ViewIds.badgeImage;
                ImageLoaderView imageView = (ImageLoaderView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds.valueText;
                    AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (subtitleView != null) {
                        return new CardBinding((ConstraintLayout) view, iconView, titleView, contentLayout, imageView, subtitleView);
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
