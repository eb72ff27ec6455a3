/*
 * Binds a LinearLayout that holds a label text and a value text, and can also inflate that layout
 * from ResourceIdsA.labelPairLayout. Both inflate paths end in bind, so an inflated view missing
 * either text throws the same missing-view error. container and root are the same LinearLayout.
 */
package app.ui.binding;

import app.feature.ViewIds;
import app.feature.ResourceIdsA;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabelPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * bind sets this to the root view, so it is the same object as root.
     */
    @NonNull
    public final LinearLayout container;

    public LabelPairBinding(
        @NonNull final LinearLayout root,
        @NonNull final AppCompatTextView labelText,
        @NonNull final AppCompatTextView valueText,
        @NonNull final LinearLayout container
    ) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LabelPairBinding bind(@NonNull final View view) {
        int id = ViewIds.labelText;
        final AppCompatTextView labelText = ViewBindings.findChildViewById(view, id);
        if (labelText != null) {
            id = ViewIds.valueText;
            final AppCompatTextView valueText = ViewBindings.findChildViewById(view, id);
            if (valueText != null) {
                return new LabelPairBinding(
                    (LinearLayout) view,
                    labelText,
                    valueText,
                    (LinearLayout) view
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LabelPairBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the view comes back detached and without
        // layout params taken from a parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LabelPairBinding inflateWithParent(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Passing parent lets the inflater build layout params for the new view, while false
        // defers attaching. addView below attaches the view only on request, and attachToParent
        // set to true needs a non-null parent.
        final View view = inflater.inflate(ResourceIdsA.labelPairLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
