/*
 * Text view that shortens marked parts of its text after each layout so the line fits the view
 * width. First, in editable text, it deletes the characters covered by HideableSpan markers until
 * the text fits. Then it ellipsizes the range tagged ELLIPSIS_AT_START or ELLIPSIS_AT_END so the
 * rest of the text keeps its full width. Replacing the text requests another layout, so the pass
 * repeats until ellipsizing no longer shortens anything. The static helpers attach the marker
 * spans callers need.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewSpannableTrim extends AppCompatTextView {

    /**
     * Shared scratch buffer for measureWithoutRange and replaceRange. Each call clears it first,
     * so its contents last only until the next call.
     */
    public SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
    public CharSequence trimmedText;

    public TextViewSpannableTrim(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(changeWatcher);
    }

    public final TextWatcher changeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Records the latest text so that getText returns it instead of the TextView's buffer.
            // It stays null until the text first changes.
            trimmedText = s;
        }

        @Override
        public void afterTextChanged(final Editable s) {
        }
    };


    public static Object getEllipsisEndSpan() {
        return SpanKind.ELLIPSIS_AT_END.createSpan();
    }

    public static CharSequence createEllipsisText(final String source) {
        final Spannable s = new SpannableString(source);
        s.setSpan(SpanKind.ELLIPSIS_AT_END.createSpan(), 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static void markHideable(final Spannable s, final int start, final int end) {
        s.setSpan(SpanKind.HIDEABLE.createSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final Layout layout = getLayout();
        final CharSequence text = super.getText();

        final CharSequence layoutText = layout.getText();
        if (layoutText instanceof Spanned) {
            final Spanned layoutSpan = (Spanned) layoutText;

            removeHideableSpans(layout, text);

            final int start, end;
            final TextUtils.TruncateAt truncateAt;
            // The SpanKind constant itself is the span object, so lookup is by identity, and -1
            // means it is not attached. A start marker wins if both are present.
            if (layoutSpan.getSpanStart(SpanKind.ELLIPSIS_AT_START) >= 0) {
                start = layoutSpan.getSpanStart(SpanKind.ELLIPSIS_AT_START);
                end = layoutSpan.getSpanEnd(SpanKind.ELLIPSIS_AT_START);
                truncateAt = TextUtils.TruncateAt.START;
            } else if (layoutSpan.getSpanStart(SpanKind.ELLIPSIS_AT_END) >= 0) {
                start = layoutSpan.getSpanStart(SpanKind.ELLIPSIS_AT_END);
                end = layoutSpan.getSpanEnd(SpanKind.ELLIPSIS_AT_END);
                truncateAt = TextUtils.TruncateAt.END;
            } else {
                return;
            }

            // The width left for the range is the view width minus the rest of the text. In a
            // 300px view with 120px of other text, the range is ellipsized to fit 180px.
            final float desiredWithoutRange = measureWithoutRange(layout, text, start, end);
            final CharSequence range = layoutText.subSequence(start, end);
            final CharSequence shorter = TextUtils.ellipsize(range, layout.getPaint(), getWidth() - desiredWithoutRange, truncateAt);
            if (shorter.length() < range.length()) {
                replaceRange(text, layoutSpan, start, end, shorter);
            }
        }
    }

    /**
     * Measures width of text or subtext of {@code s}, but without region between
     * {@code start} and {@code end}.
     */
    public final float measureWithoutRange(final Layout layout, final CharSequence s, final int start,
                                      final int end) {
        spanBuilder.clear();
        spanBuilder.clearSpans();
        // For "Hello world" with start 0 and end 5, this measures " world" plus two spaces.
        spanBuilder.append(s, 0, start).append(s, end, s.length());
        // Add some space to the end to ensure that the text isn't ellipsized
        if (spanBuilder.length() > 0) {
            spanBuilder.append("  ");
        }
        return Layout.getDesiredWidth(spanBuilder, layout.getPaint());
    }

    public final void replaceRange(final CharSequence text, final CharSequence original, final int start, final int end, final CharSequence replacement) {
        spanBuilder.clear();
        spanBuilder.clearSpans();
        // The prefix comes from the laid-out text and the suffix from the view's own text, with
        // the ellipsized range between them.
        spanBuilder.append(original, 0, start).append(replacement).append(text, end, text.length());
        setText(spanBuilder);

        requestLayout();
        invalidate();
    }

    @Override
    public CharSequence getText() {
        return trimmedText == null ? super.getText() : trimmedText;
    }

    /**
     * Removes spans marked with HideableSpan from {@code editable} until line fits in its max width.
     *
     * @param layout cached layout
     * @param editable text
     */
    public final void removeHideableSpans(final Layout layout, final CharSequence editable) {
        if (editable instanceof Editable) {
            final Editable e = (Editable) editable;
            final HideableSpan[] spans = e.getSpans(0, e.length(), HideableSpan.class);
            // Each pass re-measures the whole text, so removal stops as soon as it fits. Spans are
            // taken in reverse of the order getSpans returns.
            for (int j = spans.length - 1; j >= 0; j--) {
                if (!exceedsWidth(layout, editable))
                    break;

                final int start = e.getSpanStart(spans[j]);
                final int end = e.getSpanEnd(spans[j]);
                e.removeSpan(spans[j]);
                e.delete(start, end);
            }
        }
    }


    /**
     * Tells whether text with given {@code layout} exceeds max width.
     *
     * @param layout layout
     * @return true if width of plain text is greater than max width
     */
    public final boolean exceedsWidth(final Layout layout, final CharSequence editable) {
        final float desiredWidth = Layout.getDesiredWidth(editable,
                layout.getPaint());
        // Compares the unwrapped single-line width against the full view width.
        return (desiredWidth > getWidth());
    }

    /**
     * Marker span for parts of text that may be removed.
     *
     */
    public static class HideableSpan {

    }

    public enum SpanKind {
        ELLIPSIS_AT_START, ELLIPSIS_AT_END, HIDEABLE;

        /**
         * HIDEABLE makes a fresh marker on each call, found later by class. The ellipsis kinds
         * return their shared constant, so setting one again moves it instead of adding a second.
         */
        public Object createSpan() {
            switch (this) {
                case HIDEABLE:
                    return new HideableSpan();
                default:
                    return this;
            }
        }

        public static SpanKind[] getAllKinds() {
            return new SpanKind[]{
                    SpanKind.ELLIPSIS_AT_START,
                    SpanKind.ELLIPSIS_AT_END,
                    SpanKind.HIDEABLE,
            };
        }
    }
}
