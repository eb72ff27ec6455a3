/*
 * Puts a string into a TextView, or hides the view when the string is null or empty.
 */
package app.participant.view;

import app.binding.api.ViewBinder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TextBinder implements ViewBinder {

    @Override
    public void bind(Context context, Object view, Object item) {
        bindText(context, (TextView) view, (String) item);
    }

    public void bindText(Context context, TextView textView, String text) {
        // Both branches set visibility, so a view hidden by an earlier empty bind reappears once
        // given text.
        if (text == null || text.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
