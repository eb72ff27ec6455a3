package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Binding of one player row of a statistics table (c2_stats_match_row; app.stats.rows.MatchStatsBinder): rating badge, seven texts, logo and trend arrow.
 */
public final class ComposeRowBinding implements ViewBinding {

    public final View root;
    public final ComposeView composeView;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;
    public final ImageLoaderView imageLoader;
    public final ImageView imageView;

    public ComposeRowBinding(View root, ComposeView composeView, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven, ImageLoaderView imageLoader, ImageView imageView) {
        this.root = root;
        this.composeView = composeView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.imageLoader = imageLoader;
        this.imageView = imageView;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static ComposeRowBinding bind(View view) {
        int[] ids = {eu.ralravik.RalraVik_cz.R.id.statsRowComposeView, eu.ralravik.RalraVik_cz.R.id.statsRowTextOne, eu.ralravik.RalraVik_cz.R.id.statsRowTextTwo, eu.ralravik.RalraVik_cz.R.id.statsRowTextThree, eu.ralravik.RalraVik_cz.R.id.statsRowTextFour, eu.ralravik.RalraVik_cz.R.id.statsRowTextFive, eu.ralravik.RalraVik_cz.R.id.statsRowTextSix, eu.ralravik.RalraVik_cz.R.id.statsRowTextSeven, eu.ralravik.RalraVik_cz.R.id.statsRowImageLoader, eu.ralravik.RalraVik_cz.R.id.statsRowImageView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ComposeRowBinding((View) view, (ComposeView) views[0], (AppCompatTextView) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[5], (AppCompatTextView) views[6], (AppCompatTextView) views[7], (ImageLoaderView) views[8], (ImageView) views[9]);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
