/*
 * Wraps an inflated card layout whose root is a ConstraintLayout. The static bind method looks up
 * the overlay, the title and subtitle text views and two icons among the root's children. It
 * throws a NullPointerException naming the first ID it cannot find; otherwise it returns a holder
 * of final references, and getRoot hands that root back to ViewBinding callers.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding2 implements ViewBinding {
    public final ConstraintLayout root;


    public final View overlayView;
    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleView;
    public final ImageView firstIconView;
    public final AppCompatTextView subtitleView;
    public final ImageView secondIconView;

    /**
     * Stores the references without any checks. bind passes the same layout for root and
     * contentLayout, but a direct caller may pass different objects or nulls.
     */
    public CardBinding2(ConstraintLayout root, View overlayView, ConstraintLayout contentLayout, AppCompatTextView titleView, ImageView firstIconView, AppCompatTextView subtitleView, ImageView secondIconView) {
        this.root = root;
        this.overlayView = overlayView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.firstIconView = firstIconView;
        this.subtitleView = subtitleView;
        this.secondIconView = secondIconView;
    }

    /**
     * Lookups run in field order and stop at the first missing view, so a layout lacking both the
     * title and an icon reports only the title. The root must be a ConstraintLayout, or the cast
     * after the overlay lookup throws ClassCastException.
     */
    public static CardBinding2 bind(View root) {
        int id;
        id = ViewIds.cardOverlay;
        View overlayView = ViewBindings.findChildViewById(root, id);
        if (overlayView == null) {
            throw noFoundException(root, id);
        }
        // The root layout doubles as the content layout.
        ConstraintLayout contentLayout = (ConstraintLayout) root;
        id = ViewIds.cardTitle;
        AppCompatTextView titleView = ViewBindings.findChildViewById(root, id);
        if (titleView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.cardFirstIcon;
        ImageView firstIconView = ViewBindings.findChildViewById(root, id);
        if (firstIconView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.cardSubtitle;
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(root, id);
        if (subtitleView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.cardSecondIcon;
        ImageView secondIconView = ViewBindings.findChildViewById(root, id);
        if (secondIconView == null) {
            throw noFoundException(root, id);
        }

        // The cast root is passed twice, filling both the root field and the contentLayout field.
        return new CardBinding2(contentLayout, overlayView, contentLayout, titleView, firstIconView, subtitleView, secondIconView);
    }

    // Builds the exception for a required child view that is missing from the layout.
    private static NullPointerException noFoundException(View root, int id) {
        // getResourceName throws Resources.NotFoundException when the ID names no resource, and
        // that exception escapes in place of the intended NullPointerException.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
