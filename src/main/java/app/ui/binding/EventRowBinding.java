/*
 * Binds one participant group row by id lookup: bind finds seven required children in a fixed
 * order, throws on the first absent one, and casts the found views into final fields around the
 * LinearLayout root.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Row binding of a participant group row (app.feed.rows.RowBinder): its icon, title and subtitle,
 * three optional texts and an option image, in a linear layout.
 */
public final class EventRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final AppCompatImageView iconView;

    public EventRowBinding(LinearLayout root, ImageView imageView, TextView textFirst, TextView textSecond, TextView textThird,
            TextView textFourth, TextView textFifth, AppCompatImageView iconView) {
        this.root = root;
        this.imageView = imageView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.iconView = iconView;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static EventRowBinding bind(View view) {
        // Slot i of this array must match the cast on views[i] below: slot 0 is the image, 1 to 5
        // the texts and 6 the icon.
        int[] ids = {ViewIds.eventRowImage, ViewIds.eventRowFirst, ViewIds.eventRowSecond, ViewIds.eventRowThird,
                ViewIds.eventRowFourth, ViewIds.eventRowFifth, ViewIds.eventRowIcon};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // For a row that has every child except eventRowThird, slots 0 to 2 fill, the loop
            // stops at slot 3 and the message names eventRowThird.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // iconView is cast to AppCompatImageView, a narrower type than the ImageView used for
        // imageView, so that child must be of that class.
        return new EventRowBinding((LinearLayout) view, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (AppCompatImageView) views[6]);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
