/*
 * Binds a transfer row: bind looks up five text views and three image views by id in a fixed
 * order, throws on the first one that is absent, and stores the found views with the root in final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of a team transfer row (match_info; TeamTransfersTransferViewHolder): five texts and three images.
 */
public final class MatchInfoBinding implements ViewBinding {

    /**
     * Held as a plain View, so the root can be of any view class and no cast to a layout type is
     * made.
     */
    public final View root;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;

    public MatchInfoBinding(View root, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
        this.root = root;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static MatchInfoBinding bind(View view) {
        // Indexes 0 to 4 are texts and 5 to 7 are images, matching the casts below, so an id must
        // be added or moved together with its cast.
        int[] ids = {eu.ralravik.RalraVik_cz.R.id.matchInfoTextFirst, eu.ralravik.RalraVik_cz.R.id.matchInfoTextSecond, eu.ralravik.RalraVik_cz.R.id.matchInfoTextThird, eu.ralravik.RalraVik_cz.R.id.matchInfoTextFourth, eu.ralravik.RalraVik_cz.R.id.matchInfoTextFifth, eu.ralravik.RalraVik_cz.R.id.matchInfoImageFirst, eu.ralravik.RalraVik_cz.R.id.matchInfoImageSecond, eu.ralravik.RalraVik_cz.R.id.matchInfoImageThird};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // For a row that lacks matchInfoImageSecond, slots 0 to 5 fill, the message names that
            // id, and matchInfoImageThird is never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new MatchInfoBinding((View) view, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (ImageView) views[5], (ImageView) views[6], (ImageView) views[7]);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
