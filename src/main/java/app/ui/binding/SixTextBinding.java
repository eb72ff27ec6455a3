package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the column labels of a player statistics table (c2_stats_six_text; app.stats.rows.CompactStatsBinder).
 */
public final class SixTextBinding implements ViewBinding {

    public final View root;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;

    public SixTextBinding(View root, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix) {
        this.root = root;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static SixTextBinding bind(View view) {
        int[] ids = {eu.ralravik.RalraVik_cz.R.id.statsTextOne, eu.ralravik.RalraVik_cz.R.id.statsTextTwo, eu.ralravik.RalraVik_cz.R.id.statsTextThree, eu.ralravik.RalraVik_cz.R.id.statsTextFour, eu.ralravik.RalraVik_cz.R.id.statsTextFive, eu.ralravik.RalraVik_cz.R.id.statsTextSix};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new SixTextBinding((View) view, (AppCompatTextView) views[0], (AppCompatTextView) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[5]);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
