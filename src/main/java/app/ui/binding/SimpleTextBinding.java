package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A LinearLayout holding one text view with the header ID: a category name row
 * (eu.ralravik.RalraVik_cz.view.participantPage.CategoryNameViewHolder). Same shape as
 * SimpleTextBinding2, whose text view uses the labelText ID.
 */
public final class SimpleTextBinding implements ViewBinding {

    public final LinearLayout root;

    public final AppCompatTextView header;

    public SimpleTextBinding(LinearLayout root, AppCompatTextView header) {
        this.root = root;
        this.header = header;
    }

    /**
     * The root must be a LinearLayout; a missing header child gives a NullPointerException naming
     * that ID.
     */
    public static SimpleTextBinding bind(View view) {
        int i = ViewIds.header;
        AppCompatTextView header = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (header != null) {
            return new SimpleTextBinding((LinearLayout) view, header);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
