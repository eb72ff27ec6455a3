/*
 * Inflates or binds a row whose ConstraintLayout root holds a required label text view and a
 * divider. inflate creates the row, optionally attaches it, then calls bind. bind looks up the
 * label and then the divider, and throws on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.RawIds;
import app.resources3.ViewIds;

public final class TextRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView label;
    public final View divider;

    public TextRowBinding(
            ConstraintLayout root,
            TextView label,
            View divider
    ) {
        this.root = root;
        this.label = label;
        this.divider = divider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup attachToParent,
            boolean attachToRoot
    ) {
        // Passing false makes inflate return the row rather than the parent, so bind gets the
        // right view; the addView below needs attachToParent non-null.
        View view = inflater.inflate(RawIds.raw_q, attachToParent, false);

        if (attachToRoot) {
            attachToParent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View view) {
        int id;

        // When the label is missing, the divider is never searched and id names the label's
        // resource in the exception.
        missingId: {
            id = ViewIds.view_E;
            TextView label = ViewBindings.findChildViewById(view, id);

            if (label == null) {
                break missingId;
            }

            id = ViewIds.view_O;
            View divider = ViewBindings.findChildViewById(view, id);

            if (divider == null) {
                break missingId;
            }

            // The root is cast only after both children are found.
            return new TextRowBinding((ConstraintLayout) view, label, divider);
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
