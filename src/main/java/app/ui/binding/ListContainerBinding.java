/*
 * Binds a list screen whose LinearLayout root holds a divider view, an included button bar, a
 * progress indicator, a FrameLayout and a RecyclerView, and inflates it from
 * ResourceIdsA.listContainerLayout. bind walks the children in that order. The button bar view is
 * handed to ButtonPairBinding.bind, which looks up the bar's two buttons and its title and
 * requires that view to be a ConstraintLayout. inflateWithParent creates the view and then calls
 * bind, so an inflated layout missing any child throws instead of returning a partial binding.
 */
package app.ui.binding;

import app.feature.ViewIds;
import app.feature.ResourceIdsA;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ListContainerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View dividerView;

    /**
     * A nested ButtonPairBinding, so the bar's buttons and title are reached as
     * buttonBar.startButton, buttonBar.endButton and buttonBar.headerTitle.
     */
    @NonNull
    public final ButtonPairBinding buttonBar;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final RecyclerView recyclerList;

    public ListContainerBinding(
        @NonNull final LinearLayout root,
        @NonNull final View dividerView,
        @NonNull final ButtonPairBinding buttonBar,
        @NonNull final CircularProgressIndicator progressIndicator,
        @NonNull final FrameLayout progressContainer,
        @NonNull final RecyclerView recyclerList
    ) {
        this.root = root;
        this.dividerView = dividerView;
        this.buttonBar = buttonBar;
        this.progressIndicator = progressIndicator;
        this.progressContainer = progressContainer;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListContainerBinding bind(@NonNull final View view) {
        int id = ViewIds.dividerView;
        // Taken as a plain View, so any view type at this id is accepted.
        final View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView != null) {
            id = ViewIds.buttonBar;
            final View buttonBarView = ViewBindings.findChildViewById(view, id);
            if (buttonBarView != null) {
                // ButtonPairBinding.bind throws its own missing-view error when the bar lacks a
                // button or the title, before the progress indicator is looked up; that message
                // names the child inside the bar.
                final ButtonPairBinding buttonBar = ButtonPairBinding.bind(buttonBarView);
                id = ViewIds.progressIndicator;
                final CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
                if (progressIndicator != null) {
                    id = ViewIds.progressContainer;
                    final FrameLayout progressContainer = ViewBindings.findChildViewById(view, id);
                    if (progressContainer != null) {
                        id = ViewIds.recyclerList;
                        final RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
                        if (recyclerList != null) {
                            return new ListContainerBinding(
                                (LinearLayout) view,
                                dividerView,
                                buttonBar,
                                progressIndicator,
                                progressContainer,
                                recyclerList
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListContainerBinding inflateWithParent(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated with attachToParent false so that inflate returns the new layout root itself
        // and bind runs on it rather than on parent. The addView call then attaches the view when
        // asked, which needs a non-null parent.
        final View view = inflater.inflate(ResourceIdsA.listContainerLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
