/*
 * Binds an existing view whose ConstraintLayout root holds a frame, a title text and a divider,
 * all of them required. bind checks the children in that order and builds the binding only after
 * all are found, casting the root last.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class FrameBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final AppCompatTextView title;
    public final View divider;

    public FrameBinding(
            ConstraintLayout root,
            FrameLayout frame,
            AppCompatTextView title,
            View divider
    ) {
        this.root = root;
        this.frame = frame;
        this.title = title;
        this.divider = divider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameBinding bind(@NonNull View view) {
        int id;

        // A missing child breaks out with id left on that child. With frame and title present but
        // no divider, the message names the view_L resource.
        missingId: {
            id = ViewIds.view_r;
            FrameLayout frame = ViewBindings.findChildViewById(view, id);

            if (frame == null) {
                break missingId;
            }

            id = ViewIds.view_s;
            AppCompatTextView title = ViewBindings.findChildViewById(view, id);

            if (title == null) {
                break missingId;
            }

            id = ViewIds.view_L;
            View divider = ViewBindings.findChildViewById(view, id);

            if (divider == null) {
                break missingId;
            }

            // The root is cast only here, after every child is found, so a wrong root type
            // surfaces as ClassCastException only once the lookups pass.
            return new FrameBinding(
                    (ConstraintLayout) view,
                    frame,
                    title,
                    divider
            );
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
