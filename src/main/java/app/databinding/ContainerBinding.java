/*
 * Binds an existing view whose root is a ConstraintLayout, exposing that same object as both root
 * and container, with no child lookups.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout container;

    public ContainerBinding(
            ConstraintLayout root,
            ConstraintLayout container
    ) {
        this.root = root;
        this.container = container;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View view) {
        // A null view is rejected with the message rootView before any cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The view must itself be a ConstraintLayout, or the cast throws ClassCastException.
        ConstraintLayout root  = (ConstraintLayout) view;
        ConstraintLayout container = (ConstraintLayout) view;

        return new ContainerBinding(root, container);
    }

}
