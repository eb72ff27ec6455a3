/*
 * Binds a FrameLayout root that holds two text views, frameText and overlayText, which bind finds
 * by id in that order.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameTextBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView frameText;

    @NonNull
    public final AppCompatTextView overlayText;

    public FrameTextBinding(
        @NonNull final FrameLayout root,
        @NonNull final AppCompatTextView frameText,
        @NonNull final AppCompatTextView overlayText
    ) {
        this.root = root;
        this.frameText = frameText;
        this.overlayText = overlayText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed to the constructor, which bind takes from the view it was
        // given.
        return root;
    }

    @NonNull
    public static FrameTextBinding bind(@NonNull final View view) {
        // frameText is checked first, so when both texts are missing the error names frameText and
        // overlayText is never looked up.
        int id = ViewIds.frameText;
        final AppCompatTextView frameText = ViewBindings.findChildViewById(view, id);
        if (frameText != null) {
            id = ViewIds.overlayText;
            final AppCompatTextView overlayText = ViewBindings.findChildViewById(view, id);
            if (overlayText != null) {
                // The FrameLayout cast comes after both lookups succeed and throws
                // ClassCastException for a root of another type.
                return new FrameTextBinding(
                    (FrameLayout) view,
                    frameText,
                    overlayText
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
