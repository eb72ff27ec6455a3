/*
 * Binds an existing view whose ConstraintLayout root holds four required children: an indicator
 * view, an icon image, and primary and secondary texts. bind finds them in that order. It throws,
 * naming the first missing one, before any binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class ScoreRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View indicator;
    public final ImageView icon;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public ScoreRowBinding(
            ConstraintLayout root,
            View indicator,
            ImageView icon,
            AppCompatTextView primaryText,
            AppCompatTextView secondaryText
    ) {
        this.root = root;
        this.indicator = indicator;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScoreRowBinding bind(@NonNull View view) {
        int id;

        // id is assigned before each lookup so that breaking out leaves it on the failed child.
        // With indicator and icon found but no primary text, the message names view_P, and the
        // secondary text is never looked up.
        missingId: {
            id = ViewIds.view_x;
            View indicator = ViewBindings.findChildViewById(view, id);

            if (indicator == null) {
                break missingId;
            }

            id = ViewIds.view_B;
            ImageView icon = ViewBindings.findChildViewById(view, id);

            if (icon == null) {
                break missingId;
            }

            id = ViewIds.view_P;
            AppCompatTextView primaryText = ViewBindings.findChildViewById(view, id);

            if (primaryText == null) {
                break missingId;
            }

            id = ViewIds.view_Q;
            AppCompatTextView secondaryText = ViewBindings.findChildViewById(view, id);

            if (secondaryText == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed.
            return new ScoreRowBinding(
                    (ConstraintLayout) view,
                    indicator,
                    icon,
                    primaryText,
                    secondaryText
            );
        }

        // The resource name is looked up only on this failure path.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
