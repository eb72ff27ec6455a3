/*
 * Gives typed access to a LinearLayout row holding a text view, a label, an inner layout, an image
 * loader view and a trimming text view. bind checks each child id in a fixed order and stops at
 * the first one that is absent, putting its resource name into the exception. getRoot returns the
 * bound LinearLayout.
 */
package app.ui.binding;

import app.feature.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.TextViewSpannableTrim;

/**
 * The standings team row (EventStandingRowViewHolder). All five children are required; unlike the other bindings, container here is a separate child,
 * not the root.
 */
public final class TextImageRowBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatTextView text;
    public final TextView label;
    public final LinearLayout container;
    public final ImageLoaderView image;
    public final TextViewSpannableTrim trimmedText;
    public TextImageRowBinding2(LinearLayout root, AppCompatTextView text, TextView label, LinearLayout container, ImageLoaderView image, TextViewSpannableTrim trimmedText) {
        super();
        this.root = root;
        this.text = text;
        this.label = label;
        this.container = container;
        this.image = image;
        this.trimmedText = trimmedText;
    }

    public static TextImageRowBinding2 bind(View view) {
        // The lookup order is text, label, container, image, trimmedText. For example, with text
        // and label present but container absent, id holds ViewIds.itemContainer when the
        // exception is built.
        int id = ViewIds.itemText;
        AppCompatTextView text = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if(text != null) {
            id = ViewIds.itemLabel;
            TextView label = (TextView)ViewBindings.findChildViewById(view, id);
            if(label != null) {
                id = ViewIds.itemContainer;
                LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if(container != null) {
                    id = ViewIds.itemImage;
                    ImageLoaderView image = (ImageLoaderView)ViewBindings.findChildViewById(view, id);
                    if(image != null) {
                        id = ViewIds.itemTrimmedText;
                        TextViewSpannableTrim trimmedText = (TextViewSpannableTrim)ViewBindings.findChildViewById(view, id);
                        if(trimmedText != null) {
                            // Each child is cast to its declared type when it is looked up, so a
                            // child of another type throws ClassCastException instead of reaching
                            // the missing-view error.
                            return new TextImageRowBinding2(((LinearLayout)view), text, label, container, image, trimmedText);
                        }
                    }
                }
            }
        }
        // The message holds the full resource name of the first id not found, and the exception
        // thrown is a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override  // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }
}
