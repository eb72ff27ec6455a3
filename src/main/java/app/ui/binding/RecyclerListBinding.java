/*
 * Binds a ConstraintLayout screen that combines an image, a RecyclerView, a NestedScrollView, a
 * title text, three plain views and a ConstraintLayout Group. Callers pass bind an already
 * inflated view. bind looks up each child among the root's children in field order and throws a
 * NullPointerException naming the first missing resource. A returned binding therefore holds no
 * null view.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView titleView;

    public final View firstView;
    public final View secondView;
    public final View thirdView;
    /**
     * A Group is a ConstraintLayout helper that controls the visibility of the views it
     * references. Here it is found and stored like any other child.
     */
    public final Group groupView;

    public RecyclerListBinding(ConstraintLayout root, ImageView imageView, RecyclerView recyclerView, NestedScrollView scrollView, TextView titleView,
                               View firstView, View secondView, View thirdView, Group groupView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.groupView = groupView;
    }

    /**
     * findChildViewById searches each child's whole subtree. The recycler view and scroll view are
     * therefore found even if one sits inside the other.
     */
    public static RecyclerListBinding bind(View root) {
        int id;
        id = ViewIds.recyclerListImage;
        ImageView imageView = ViewBindings.findChildViewById(root, id);
        if (imageView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.recyclerListRecycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw noFoundException(root, id);
        }

        id = ViewIds.recyclerListScroll;
        NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
        if (scrollView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.recyclerListTitle;
        TextView titleView = ViewBindings.findChildViewById(root, id);
        if (titleView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.recyclerListFirst;
        View firstView = ViewBindings.findChildViewById(root, id);
        if (firstView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.recyclerListSecond;
        View secondView = ViewBindings.findChildViewById(root, id);
        if (secondView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.recyclerListThird;
        View thirdView = ViewBindings.findChildViewById(root, id);
        if (thirdView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.recyclerListGroup;
        // Assigning to Group checks the view's class. A child with this ID but of another type
        // throws ClassCastException rather than the missing-view error.
        Group groupView = ViewBindings.findChildViewById(root, id);
        if (groupView == null) {
            throw noFoundException(root, id);
        }

        // The cast to ConstraintLayout comes after all eight lookups succeed.
        return new RecyclerListBinding((ConstraintLayout) root, imageView, recyclerView, scrollView, titleView, firstView, secondView, thirdView, groupView);
    }

    // Builds the exception for a required child view that is missing from the layout.
    private static NullPointerException noFoundException(View root, int id) {
        // getResourceName throws Resources.NotFoundException for an ID that names no resource, and
        // that exception replaces the NullPointerException.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
