/*
 * Inflates a layout resource without attaching it to the parent. It can also inflate a second
 * layout into a container found by id inside the first one. A ComposeView result also gets the
 * parent's ViewModelStoreOwner, and a zero outer layout is rejected when the creator is
 * constructed.
 */
package app.binding.api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public class LayoutViewCreator implements ViewCreator {

    public final int layoutRes;

    /**
     * Both inner values stay 0 with the one-argument constructor, which turns off nested
     * inflation.
     */
    public final int innerContainerId;
    public final int innerLayoutRes;

    public LayoutViewCreator(int layoutRes) {
        this(layoutRes, 0, 0);
    }

    public LayoutViewCreator(int layoutRes, int innerContainer, int innerView) {
        this.layoutRes = layoutRes;

        // Zero means no resource, so the throw stops construction even though the field was
        // already assigned.
        if (layoutRes == 0) {
            throw new IllegalArgumentException("Layout cannot be zero!");
        }

        this.innerLayoutRes = innerView;
        this.innerContainerId = innerContainer;
    }

    @Override
    public View create(Context context, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(this.layoutRes, parent, false);

        // Nested inflation depends only on innerLayoutRes being non-zero; if no view with
        // innerContainerId is found, it is skipped without error.
        if (this.innerLayoutRes != 0 && view != null) {
            ViewGroup container = view.findViewById(this.innerContainerId);
            if (container != null) {
                // Passing true attaches the inner layout to the container as a child.
                layoutInflater.inflate(this.innerLayoutRes, container, true);
            }
        }

        // With a null parent there is no owner to look up, so this step is skipped.
        if (parent != null && view instanceof ComposeView) {
            ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get(parent);
            ViewTreeViewModelStoreOwner.set((ComposeView) view, owner);
        }

        return view;
    }
}
