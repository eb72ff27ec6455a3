package app.ui.standings2;

import android.content.Context;

import app.binding.api.ViewBinder;
import app.ui.binding.TextPairBinding;
import standings2.Decision;

public class TextViewBinder implements ViewBinder {

    @Override
    public void bind(Context context, Object viewBinding, Object model) {
        // Throws ClassCastException unless given a TextPairBinding and a Decision; only textView
        // is set.
        bindText(context, (TextPairBinding) viewBinding, (Decision) model);
    }

    public void bindText(Context context, TextPairBinding viewBinding, Decision item) {
        viewBinding.textView.setText(item.text);
    }
}
