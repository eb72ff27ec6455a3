/*
 * Binds a stage title string into the text view of a SimpleTextBinding2 row.
 */
package app.sections;

import android.content.Context;

import app.binding.api.ViewBinder;
import app.ui.binding.SimpleTextBinding2;

public final class RowBinder implements ViewBinder {

    @Override
    public void bind(Context context, Object view, Object event) {
        // Both casts assume the list supplies SimpleTextBinding2 views and String items; anything
        // else throws ClassCastException.
        SimpleTextBinding2 row = (SimpleTextBinding2) view;
        String title         = (String) event;

        bindText(context, row, title);
    }

    public void bindText(
            final Context context,
            final SimpleTextBinding2 binding,
            final String title
    ) {
        binding.textView.setText(title);
    }

}
