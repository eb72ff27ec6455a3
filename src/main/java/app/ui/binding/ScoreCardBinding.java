/*
 * Binds a score card whose ConstraintLayout root holds a status icon, a status text, and a primary
 * and a secondary value text. bind looks them up by id in that order and returns the binding only
 * if all four exist; otherwise it throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScoreCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * An ImageView field, so the view at this id may be any ImageView subclass.
     */
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView primaryValue;

    @NonNull
    public final AppCompatTextView secondaryValue;

    public ScoreCardBinding(
        @NonNull final ConstraintLayout root,
        @NonNull final ImageView statusIcon,
        @NonNull final AppCompatTextView statusText,
        @NonNull final AppCompatTextView primaryValue,
        @NonNull final AppCompatTextView secondaryValue
    ) {
        this.root = root;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScoreCardBinding bind(@NonNull final View view) {
        int id = ViewIds.statusIcon;
        // findChildViewById searches below view and returns null if view has no child with this id
        // or is not a ViewGroup.
        final ImageView statusIcon = ViewBindings.findChildViewById(view, id);
        if (statusIcon != null) {
            id = ViewIds.statusText;
            final AppCompatTextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText != null) {
                id = ViewIds.primaryValue;
                final AppCompatTextView primaryValue = ViewBindings.findChildViewById(view, id);
                if (primaryValue != null) {
                    id = ViewIds.secondaryValue;
                    final AppCompatTextView secondaryValue = ViewBindings.findChildViewById(view, id);
                    if (secondaryValue != null) {
                        // The cast to ConstraintLayout comes only after the four lookups, so a
                        // wrong root type surfaces as ClassCastException and not as the
                        // missing-view message.
                        return new ScoreCardBinding(
                            (ConstraintLayout) view,
                            statusIcon,
                            statusText,
                            primaryValue,
                            secondaryValue
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
