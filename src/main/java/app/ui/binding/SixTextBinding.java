package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Row binding of six texts in a row (the stats column labels of app.stats.rows.CompactStatsBinder):
 * textOne holds the average column's label, textTwo to textSix the other columns'.
 */
public final class SixTextBinding implements ViewBinding {

    public final LinearLayout root;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;

    public SixTextBinding(LinearLayout root, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
            AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix) {
        this.root = root;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    /**
     * All six texts are required; the first missing one is named in the exception.
     */
    public static SixTextBinding bind(View view) {
        int[] ids = {ViewIds.sixTextOne, ViewIds.sixTextTwo, ViewIds.sixTextThree, ViewIds.sixTextFour, ViewIds.sixTextFive, ViewIds.sixTextSix};
        AppCompatTextView[] texts = new AppCompatTextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (texts[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new SixTextBinding((LinearLayout) view, texts[0], texts[1], texts[2], texts[3], texts[4], texts[5]);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
