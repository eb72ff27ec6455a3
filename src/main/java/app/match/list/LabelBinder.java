/*
 * Shows a plain string in a single-text row: bind casts the untyped view and data, then setLabel
 * writes the string unchanged.
 */
package app.match.list;

import android.content.Context;

import app.binding.api.ViewBinder;
import app.ui.binding.SingleTextBinding;

public class LabelBinder implements ViewBinder {
    @Override
    public void bind(Context context, Object view, Object data) {
        SingleTextBinding singleTextBinding = (SingleTextBinding) view;
        String text = (String) data;
        setLabel(context, singleTextBinding, text);
    }

    /**
     * The context is not used here.
     */
    public void setLabel(Context context, SingleTextBinding binding, String label) {
        binding.textView.setText(label);
    }
}
