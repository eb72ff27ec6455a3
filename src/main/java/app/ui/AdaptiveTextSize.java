/*
 * Sets a text view's size in dp from integer resources: text up to a length threshold gets the
 * base size, and longer text shrinks, bounded by a maximum reduction. bind casts its data to Void,
 * which has no instances, so only null data passes the cast.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import app.binding.api.ViewBinder;
import app.resources3.LayoutIds;

public class AdaptiveTextSize implements ViewBinder {
    public int baseSizeRes;

    public AdaptiveTextSize(int baseSizeRes) {
        this.baseSizeRes = baseSizeRes;
    }

    @Override
    public void bind(Context context, Object v, Object d) {
        applyTextSize(context, (TextView) v, (Void) d);
    }

    public void applyTextSize(Context context, TextView v, Void data) {
        Resources res = context.getResources();
        // Measures the text already on the view, so the text must be set before this binder runs.
        int textLen = v.getText().length();

        int baseSize = res.getInteger(baseSizeRes);
        int maxTextLen = res.getInteger(LayoutIds.textLengthThreshold);

        if (textLen > maxTextLen) {
            // shrink by one unit per extra character, but never by more than the configured maximum
            int maxReductionSize = res.getInteger(LayoutIds.maxTextSizeReduction);
            // For example, with base 16, threshold 10 and maximum reduction 4, 12 characters give
            // 14, while 25 characters give 1, which the next line raises to 12.
            int newTextSize = baseSize - (textLen - maxTextLen);
            newTextSize = Math.max(baseSize - maxReductionSize, newTextSize);

            v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, newTextSize);
        } else {
            v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseSize);
        }
    }
}
