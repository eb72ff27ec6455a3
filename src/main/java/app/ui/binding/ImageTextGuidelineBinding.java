/*
 * Binds a two-sided row: bind resolves six required children in a fixed order, stops on the first
 * that is absent, and casts the found views into final fields around a LinearLayout root.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Row binding of a two-sided row (app.scores.ScoreTextBinder, the player career header of
 * app.stats.rows.RowFactory): each side's image and name (imageLoader/textView,
 * secondImageLoader/textOne), then a title (textThree) over a subtitle (textTwo).
 */
public final class ImageTextGuidelineBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageLoaderView imageLoader;
    public final AppCompatTextView textView;
    public final ImageLoaderView secondImageLoader;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;

    public ImageTextGuidelineBinding(LinearLayout root, ImageLoaderView imageLoader, AppCompatTextView textView,
            ImageLoaderView secondImageLoader, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree) {
        this.root = root;
        this.imageLoader = imageLoader;
        this.textView = textView;
        this.secondImageLoader = secondImageLoader;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static ImageTextGuidelineBinding bind(View view) {
        // Order matters: slots 0 and 2 become image loaders and slots 1, 3, 4 and 5 become text
        // views, so guidelineSecondImage must stay third to land in secondImageLoader.
        int[] ids = {ViewIds.guidelineImage, ViewIds.guidelineText, ViewIds.guidelineSecondImage, ViewIds.guidelineTextOne,
                ViewIds.guidelineTextTwo, ViewIds.guidelineTextThree};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // If guidelineTextOne is missing, slots 0 to 2 are filled, the exception names
            // guidelineTextOne, and the later ids are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A child of another class, or a root that is not a LinearLayout, fails with
        // ClassCastException only after all lookups have succeeded.
        return new ImageTextGuidelineBinding((LinearLayout) view, (ImageLoaderView) views[0], (AppCompatTextView) views[1],
                (ImageLoaderView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[5]);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
