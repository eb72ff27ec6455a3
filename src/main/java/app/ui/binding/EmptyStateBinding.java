/*
 * Wires a bar of a web screen to typed fields: bind fetches six required children in order through
 * find, then builds the binding around the root cast to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;

/**
 * Binds the web screen's bar that shows the page title and its URL, with back, share and menu buttons.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ImageButton backButton;
    public final TextView titleText;
    public final TextView urlText;
    public final ImageButton shareButton;
    public final ImageButton menuButton;

    /**
     * Public, so a binding can also be built from views a caller already holds, without any
     * lookup.
     */
    public EmptyStateBinding(LinearLayout root, Toolbar toolbar, ImageButton backButton, TextView titleText, TextView urlText, ImageButton shareButton, ImageButton menuButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.urlText = urlText;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
    }

    public static EmptyStateBinding bind(View root) {
        // These six lookups run before the root is cast, so a missing child is reported even when
        // the root is of another type.
        Toolbar toolbar = find(root, R.id.webToolbar);
        ImageButton backButton = find(root, R.id.webBackButton);
        TextView titleText = find(root, R.id.webTitleText);
        TextView urlText = find(root, R.id.webUrlText);
        ImageButton shareButton = find(root, R.id.webShareButton);
        ImageButton menuButton = find(root, R.id.webMenuButton);
        // Fails with ClassCastException if the root is not a LinearLayout.
        return new EmptyStateBinding((LinearLayout) root, toolbar, backButton, titleText, urlText, shareButton, menuButton);
    }

    /**
     * Lookups run in a fixed order, so when several ids are missing the exception names the first.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
