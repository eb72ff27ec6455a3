package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a single message text. container and root are the same LinearLayout.
 */
public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final LinearLayout container;

    public SingleTextBinding(@NonNull final LinearLayout root, @NonNull final AppCompatTextView messageText, @NonNull final LinearLayout container) {
        this.root = root;
        this.messageText = messageText;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull final View view) {
        int id = ViewIds.messageText;
        final AppCompatTextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText != null) {
            // The root is passed for both root and container.
            return new SingleTextBinding(
                (LinearLayout) view,
                messageText,
                (LinearLayout) view
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
