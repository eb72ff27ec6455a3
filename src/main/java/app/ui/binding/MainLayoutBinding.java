/*
 * Binds the main screen: a ConstraintLayout root holding a frame container, a separator, a
 * progress bar, a view stub and two included layouts. The includes are bound through
 * LoadingStateBinding and EmptyStateBinding. Both inflate overloads go through the three-argument
 * form, which hands the new view to bind. bind resolves children in a fixed order and throws with
 * the name of the first missing id.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutBinding implements ViewBinding {

    /**
     * contentLayout is assigned the root itself in bind, so it refers to the same object as root.
     */
    public final ConstraintLayout contentLayout;

    public final View dividerView;

    public final EmptyStateBinding emptyState;

    public final FrameLayout frameLayout;

    public final LoadingStateBinding loadingState;

    public final ProgressBar progressBar;

    public final ConstraintLayout root;

    /**
     * The ViewStub is held as is; this binding does not inflate it.
     */
    public final ViewStub viewStub;

    public MainLayoutBinding(ConstraintLayout root, FrameLayout frameLayout, ConstraintLayout contentLayout, View dividerView, ProgressBar progressBar, ViewStub viewStub, LoadingStateBinding loadingStateBinding, EmptyStateBinding emptyStateBinding) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.progressBar = progressBar;
        this.viewStub = viewStub;
        this.loadingState = loadingStateBinding;
        this.emptyState = emptyStateBinding;
    }

    /**
     * Order: frameContainer, separator, progressBar, viewStub, loadingInclude, emptyInclude. For
     * example, with all found except emptyInclude, i is ViewIds.emptyInclude when the throw runs,
     * and LoadingStateBinding.bind has already been called.
     */
    public static MainLayoutBinding bind(View view) {
        int i = ViewIds.frameContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            ConstraintLayout contentLayout = (ConstraintLayout) view;
            i = ViewIds.separator;
            View dividerView = ViewBindings.findChildViewById(view, i);
            if (dividerView != null) {
                i = ViewIds.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    i = ViewIds.viewStub;
                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                    if (viewStub != null) {
                        i = ViewIds.loadingInclude;
                        View loadingView = ViewBindings.findChildViewById(view, i);
                        if (loadingView != null) {
                            // The loading include is bound as soon as it is found, before the
                            // empty-state include is looked up.
                            LoadingStateBinding loadingState = LoadingStateBinding.bind(loadingView);
                            i = ViewIds.emptyInclude;
                            View emptyState = ViewBindings.findChildViewById(view, i);
                            if (emptyState != null) {
                                return new MainLayoutBinding((ConstraintLayout) view, frameLayout, contentLayout, dividerView, progressBar, viewStub, loadingState, EmptyStateBinding.bind(emptyState));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent and attachToParent false, the root is returned detached and gets no parent
     * layout params.
     */
    public static MainLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * attachToRoot is kept false during inflation, and the view is added only when attachToParent
     * is true. That case needs a non-null viewGroup.
     */
    public static MainLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View rootView = layoutInflater.inflate(LayoutIds.mainLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }
}
