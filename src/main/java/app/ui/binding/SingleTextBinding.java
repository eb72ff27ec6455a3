package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a single text. Two layouts have this shape: a LinearLayout holding the message text (container
 * and root are the same LinearLayout), or a lone AppCompatTextView that is both root and text (same
 * shape as TextPairBinding). textView is the text in either case.
 */
public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatTextView textView;

    @Nullable
    public final AppCompatTextView messageText;

    @Nullable
    public final LinearLayout container;

    public SingleTextBinding(@NonNull final LinearLayout root, @NonNull final AppCompatTextView messageText, @NonNull final LinearLayout container) {
        this.root = root;
        this.textView = messageText;
        this.messageText = messageText;
        this.container = container;
    }

    public SingleTextBinding(AppCompatTextView root, AppCompatTextView textView) {
        super();
        this.root = root;
        this.textView = textView;
        this.messageText = null;
        this.container = null;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * A null view throws NullPointerException("rootView") before the cast is attempted. A text view
     * root is bound as the text itself; any other root must be the LinearLayout holding messageText.
     */
    @NonNull
    public static SingleTextBinding bind(@NonNull final View view) {
        if(view == null) {
            throw new NullPointerException("rootView");
        }
        if (view instanceof AppCompatTextView) {
            return new SingleTextBinding(((AppCompatTextView)view), ((AppCompatTextView)view));
        }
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
