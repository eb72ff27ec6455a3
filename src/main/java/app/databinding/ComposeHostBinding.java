/*
 * Holds a ComposeView root, exposed as both root and composeView. Unlike ComposeBinding, it only
 * binds an existing view and never inflates one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeHostBinding implements ViewBinding {

    public final ComposeView root;
    public final ComposeView composeView;

    public ComposeHostBinding(
            ComposeView root,
            ComposeView composeView
    ) {
        this.root = root;
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public ComposeView getRoot() {
        return root;
    }

    @NonNull
    public static ComposeHostBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields are the same view; a view of any other type throws ClassCastException.
        ComposeView root = (ComposeView) view;
        ComposeView composeView = (ComposeView) view;

        return new app.databinding.ComposeHostBinding(root, composeView);
    }

}
