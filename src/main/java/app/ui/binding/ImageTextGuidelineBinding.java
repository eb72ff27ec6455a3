package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Binding of one transfer of a player (c2_image_text_guideline; app.scores.ScoreTextBinder): both teams with logos, the title and the subtitle.
 */
public final class ImageTextGuidelineBinding implements ViewBinding {

    public final View root;
    public final TextView textView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final ImageLoaderView imageLoader;
    public final ImageLoaderView secondImageLoader;

    public ImageTextGuidelineBinding(View root, TextView textView, TextView textOne, TextView textTwo, TextView textThree, ImageLoaderView imageLoader, ImageLoaderView secondImageLoader) {
        this.root = root;
        this.textView = textView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.imageLoader = imageLoader;
        this.secondImageLoader = secondImageLoader;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static ImageTextGuidelineBinding bind(View view) {
        int[] ids = {eu.ralravik.RalraVik_cz.R.id.guidelineTextView, eu.ralravik.RalraVik_cz.R.id.guidelineTextOne, eu.ralravik.RalraVik_cz.R.id.guidelineTextTwo, eu.ralravik.RalraVik_cz.R.id.guidelineTextThree, eu.ralravik.RalraVik_cz.R.id.guidelineImageLoader, eu.ralravik.RalraVik_cz.R.id.guidelineSecondImageLoader};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ImageTextGuidelineBinding((View) view, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (ImageLoaderView) views[4], (ImageLoaderView) views[5]);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
