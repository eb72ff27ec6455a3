/*
 * Inflates or binds a row layout whose ConstraintLayout root holds a title text view and left and
 * right icons. inflate creates the view from its layout, optionally adds it to the parent, and
 * passes it to bind. bind casts the root and exposes it as both root and container. It then looks
 * up each child in turn and returns a binding only when all three are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.RawIds;
import app.resources3.ViewIds;

public final class EventItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatTextView title;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;

    public EventItemBinding(
            ConstraintLayout root,
            ConstraintLayout container,
            AppCompatTextView title,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon
    ) {
        this.root = root;
        this.container = container;
        this.title = title;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EventItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup attachToParent,
            boolean attachToRoot
    ) {
        // Passing false makes inflate return the row itself rather than the parent, which bind
        // needs; attaching happens below instead. attachToParent must be non-null when
        // attachToRoot is true.
        View view = inflater.inflate(RawIds.raw_f, attachToParent, false);

        if (attachToRoot) {
            attachToParent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static EventItemBinding bind(@NonNull View view) {
        int id;

        ConstraintLayout root  = (ConstraintLayout) view;
        ConstraintLayout container = (ConstraintLayout) view;

        // Each lookup stores its id before searching, so breaking out leaves id on the first child
        // not found. For example, with the title present and the left icon missing, id stays at
        // view_i0 and the exception names that resource.
        missingId: {
            id = ViewIds.view_h0;
            AppCompatTextView title = ViewBindings.findChildViewById(view, id);

            if (title == null) {
                break missingId;
            }

            id = ViewIds.view_i0;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(view, id);

            if (leftIcon == null) {
                break missingId;
            }

            id = ViewIds.view_j0;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(view, id);

            if (rightIcon == null) {
                break missingId;
            }

            return new EventItemBinding(root, container, title, leftIcon, rightIcon);
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
