/*
 * Binds a LinearLayout row holding a text view and an image view. bind looks up nameText, then
 * rowImage. It throws with the resource name of the first missing one, and otherwise returns the
 * binding.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextImageRowBinding implements ViewBinding {

    public final ImageView iconView;

    public final LinearLayout root;

    public final AppCompatTextView textView;

    public TextImageRowBinding(LinearLayout root, AppCompatTextView textView, ImageView iconView) {
        this.root = root;
        this.textView = textView;
        this.iconView = iconView;
    }

    /**
     * If nameText is found but rowImage is not, i holds ViewIds.rowImage and the message names
     * that resource.
     */
    public static TextImageRowBinding bind(View view) {
        int i = ViewIds.nameText;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds.rowImage;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (iconView != null) {
                return new TextImageRowBinding((LinearLayout) view, textView, iconView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
