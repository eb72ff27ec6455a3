package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import m5.a_2;
import m5.b_2;

/**
 * Row binding for a linear layout that must contain a name text and a row image.
 */
public final class TextImageRowBinding implements a_2 {

    public final ImageView iconView;

    public final LinearLayout root;

    public final AppCompatTextView textView;

    public TextImageRowBinding(LinearLayout root, AppCompatTextView textView, ImageView iconView) {
        this.root = root;
        this.textView = textView;
        this.iconView = iconView;
    }

    /**
     * The text is looked up before the image, so a layout missing both reports the nameText ID.
     */
    public static TextImageRowBinding bind(View view) {
        int i = ViewIds.nameText;
        AppCompatTextView textView = (AppCompatTextView) b_2.a(view, i);
        if (textView != null) {
            i = ViewIds.rowImage;
            ImageView iconView = (ImageView) b_2.a(view, i);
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
