/*
 * Wraps a view that must be a ComposeView as a binding with no children to look up. bind throws a
 * NullPointerException for null and casts anything else.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding implements ViewBinding {

    public final ComposeView composeView;

    public ComposeContainerBinding(ComposeView rootView) {
        this.composeView = rootView;
    }

    public static ComposeContainerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ComposeContainerBinding((ComposeView) view);
    }

    @Override
    public ComposeView getRoot() {
        return this.composeView;
    }
}
