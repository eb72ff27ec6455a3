/*
 * Holds typed references to a ConstraintLayout root and to its two image buttons and its header
 * title, so callers reach these views without doing their own lookups. The static bind method
 * finds each child by id in a fixed order and calls the constructor only after all three are
 * found; getRoot returns the root it was given.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonPairBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton startButton;

    @NonNull
    public final ImageButton endButton;

    @NonNull
    public final AppCompatTextView headerTitle;

    public ButtonPairBinding(
        @NonNull final ConstraintLayout root,
        @NonNull final ImageButton startButton,
        @NonNull final ImageButton endButton,
        @NonNull final AppCompatTextView headerTitle
    ) {
        this.root = root;
        this.startButton = startButton;
        this.endButton = endButton;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull final View view) {
        // id is reassigned before each lookup, so at the throw below it still holds the first
        // child that was not found. For example, if startButton is found but endButton is not, the
        // message names the endButton resource.
        int id = ViewIds.startButton;
        final ImageButton startButton = ViewBindings.findChildViewById(view, id);
        if (startButton != null) {
            id = ViewIds.endButton;
            final ImageButton endButton = ViewBindings.findChildViewById(view, id);
            if (endButton != null) {
                id = ViewIds.headerTitle;
                final AppCompatTextView headerTitle = ViewBindings.findChildViewById(view, id);
                if (headerTitle != null) {
                    // The root cast throws ClassCastException if view is not a ConstraintLayout,
                    // and it runs only after all three children were found.
                    return new ButtonPairBinding(
                        (ConstraintLayout) view,
                        startButton,
                        endButton,
                        headerTitle
                    );
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
