/*
 * Wraps a stats row's LinearLayout root and its ten required children so callers reach them as
 * typed fields. bind looks up each child by id in a fixed order, throws on the first one that is
 * absent, and then casts the found views to the field types. The fields are final and set once by
 * the constructor, so a binding always refers to one row's views.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Row binding of a player's stats row (app.stats.rows.MatchStatsBinder): five stat values, the
 * country or team (textSix, with its image) and the name (textSeven), a trend arrow and the rating
 * drawn in a compose view.
 */
public final class ComposeRowBinding implements ViewBinding {

    /**
     * The row's root, returned by getRoot; bind casts the view it is given to LinearLayout to fill
     * it.
     */
    public final LinearLayout root;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;
    public final ImageLoaderView imageLoader;
    public final ImageView imageView;
    public final ComposeView composeView;

    public ComposeRowBinding(LinearLayout root, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
            AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven,
            ImageLoaderView imageLoader, ImageView imageView, ComposeView composeView) {
        this.root = root;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.imageLoader = imageLoader;
        this.imageView = imageView;
        this.composeView = composeView;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static ComposeRowBinding bind(View view) {
        // The order of this array is the order of the casts below: slots 0 to 6 become text views,
        // 7 the image loader, 8 the image view and 9 the compose view. Adding or moving an id
        // means moving its cast too.
        int[] ids = {ViewIds.statsRowOne, ViewIds.statsRowTwo, ViewIds.statsRowThree, ViewIds.statsRowFour, ViewIds.statsRowFive,
                ViewIds.statsRowSix, ViewIds.statsRowSeven, ViewIds.statsRowImageLoader, ViewIds.statsRowArrow, ViewIds.statsRowCompose};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The loop stops at the first id with no match. For example, with every child present
            // except the arrow, slots 0 to 7 fill and the exception names statsRowArrow.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A child whose class differs from its cast, or a root that is not a LinearLayout, fails
        // here with a ClassCastException rather than with the message above.
        return new ComposeRowBinding((LinearLayout) view, (AppCompatTextView) views[0], (AppCompatTextView) views[1],
                (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[5],
                (AppCompatTextView) views[6], (ImageLoaderView) views[7], (ImageView) views[8], (ComposeView) views[9]);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
