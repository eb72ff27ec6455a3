/*
 * Shows a result label in the header's result box. The box is made visible and the score separator
 * hidden. A two-line text is built from the label's name and a smaller bold description, then
 * passed through the delegate with color ColorIds.color_T.
 */
package app.results.ui;

import app.binding.api.ViewBinder;
import app.feature.ResourceIdsD;
import app.format.Label;
import app.resources3.ColorIds;
import app.ui.EventHeaderBinder.HeaderViewHolder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

public final class ResultBoxBinder implements ViewBinder {

    public final MutableSpannableSource valueHolder = new MutableSpannableSource();

    public final ViewBinder delegate;

    public ResultBoxBinder(ViewBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bind(Context context, Object view, Object state) {
        bindResultBox(context, (HeaderViewHolder) view, (ResultState) state);
    }

    public void bindResultBox(Context context, HeaderViewHolder viewHolder, ResultState resultState) {

        Label resultLabel = resultState.getResultLabel();

        viewHolder.resultBox.setVisibility(View.VISIBLE);
        viewHolder.scoreSeparator.setVisibility(View.INVISIBLE);

        viewHolder.resultBox.setTextAppearance(ResourceIdsD.l);
        //we want to decrease description in result box
        SpannableStringBuilder wholeString = new SpannableStringBuilder();
        // The result reads name, newline, description, and only the description part carries the
        // size and bold spans.
        wholeString.append(resultLabel.getName());
        wholeString.append("\n");
        SpannableString description = new SpannableString(resultLabel.getDescription());
        int sizeSpan = 12;
        // AbsoluteSizeSpan with true reads 12 as density-independent pixels, so the description
        // size scales with screen density.
        description.setSpan(new AbsoluteSizeSpan(sizeSpan, true), 0, resultLabel.getDescription().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        description.setSpan(new StyleSpan(Typeface.BOLD), 0, resultLabel.getDescription().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wholeString.append(description);
        valueHolder.setText(wholeString);
        valueHolder.setColor(ColorIds.color_T);
        delegate.bind(context, viewHolder.resultBox, valueHolder);
        // A 0.9 multiplier with no added spacing tightens the two lines.
        viewHolder.resultBox.setLineSpacing(0, 0.9f);
    }
}
