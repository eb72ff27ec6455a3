/*
 * Binds a LinearLayout row that holds a title text and a subtitle text. bind finds both by id and
 * returns them with the root, or throws an error naming the first one that is missing.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public InfoRowBinding(
        @NonNull final LinearLayout root,
        @NonNull final TextView titleText,
        @NonNull final TextView subtitleText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull final View view) {
        int id = ViewIds.titleText;
        // A null here skips the subtitle lookup and leaves id at titleText for the message below.
        final TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = ViewIds.subtitleText;
            final TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                // The root is cast to LinearLayout, so a layout with another root type fails here
                // with ClassCastException.
                return new InfoRowBinding(
                    (LinearLayout) view,
                    titleText,
                    subtitleText
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
