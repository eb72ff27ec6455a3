/*
 * Sets a TextView's text from a SpannableSource, removing each <L>...</L> marker pair and coloring
 * the enclosed text with the source's color resource. Text lacking either marker is set unchanged.
 */
package app.results.ui;

import app.binding.api.ViewBinder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class HighlightedTextBinder implements ViewBinder {


    @Override
    public void bind(Context context, Object view, Object state) {
        bindHighlightedText(context, (TextView) view, (SpannableSource) state);
    }

    public void bindHighlightedText(Context context, TextView view, SpannableSource state) {
        final Spannable text = state.getText();
        final String s = text.toString();
        final int forecolor = state.getColor();
        int prevStart = s.indexOf("<L>");
        int prevEnd = s.indexOf("</L>");

        if (prevStart == -1 || prevEnd == -1) {
            // spannable is not used, set text directly
            view.setText(text);
        } else {
            // try substitute all
            int offset = 0;
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            // For "a<L>bc</L>d<L>e</L>" the first pair (start 1, end 6) gives span 1..3 over "bc";
            // the second (start 11, end 15) gives span 4..5 over "e". Each <L> must have its </L>
            // before the next <L>.
            while (prevStart != -1 && prevEnd != -1) {
                // every pair already handled removed 7 marker characters, so shift the original indices back
                int currentStart = prevStart - offset * 7;
                // The end also drops the current pair's own 3-character opening tag, so it equals
                // prevEnd - 3 - 7 * offset.
                int currentEnd = prevEnd - (offset + 1) * 3 - offset * 4;
                ssb.delete(currentStart, currentStart + 3);
                ssb.delete(currentEnd, currentEnd + 4);
                ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(forecolor)), currentStart, currentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                prevStart = s.indexOf("<L>", prevStart + 1);
                prevEnd = s.indexOf("</L>", prevStart + 1);
                offset++;
            }
            view.setText(ssb);
        }
    }

}
