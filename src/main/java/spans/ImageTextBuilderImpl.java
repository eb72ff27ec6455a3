/*
 * Collects text and drawables, and applyTo writes them to a TextView as one spannable in which
 * each drawable is an image span over its own placeholder text. Each span comes from the factory
 * registered for its index, or else from spanFactory. The text goes before the images unless
 * textAfterImages is set. clear() resets the text, flag, separator, default factory, drawables and
 * per-index texts so the builder can be reused.
 */
package spans;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.TextViewSpannableTrim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageTextBuilderImpl implements ImageTextBuilder {

    public final List<Drawable> drawables = new ArrayList<>();
    public String text = "";
    public String separator = " ";
    /**
     * dimDiff 0 gives square spans as tall and wide as the TextView's line height.
     */
    public static final ImageTextBuilder.SpanFactory DEFAULT_FACTORY = createFactory(0);
    public ImageTextBuilder.SpanFactory spanFactory = DEFAULT_FACTORY;
    public Map<Integer, SpanFactory> spanFactories = new HashMap<>();
    public Map<Integer, String> textsByIndex = new HashMap<>();
    public boolean textAfterImages;

    @Override
    public void addDrawable(Drawable drawable) {
        drawables.add(drawable);
    }

    @Override
    public void applyTo(TextView textView) {
        // With no drawables, the plain text is set and no spans are built.
        if (drawables.isEmpty()) {
            textView.setText(text);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!textAfterImages) {
            builder.append(TextViewSpannableTrim.createEllipsisText(text));
            // Two spaces go between the leading text and the images only when the text is
            // non-empty.
            if (!text.isEmpty()) {
                builder.append("  ");
            }
        }
        int idx = 0;
        int size = drawables.size();
        int count = 0;
        for (Drawable d : drawables) {
            // A factory in spanFactories for this index overrides spanFactory, and every call
            // passes true as compactMode.
            ImageSpan span = spanFactories.containsKey(idx) ? spanFactories.get(idx).createSpan(textView, d, idx, size, true) : spanFactory.createSpan(textView, d, idx, size, true);
            String text;
            // The span covers the per-index text if one is set, and otherwise a single-space
            // placeholder.
            if (textsByIndex.containsKey(idx)) {
                text = textsByIndex.get(idx);
            } else {
                text = " ";
            }
            SpannableString spStage = new SpannableString(text);
            spStage.setSpan(span, 0, text.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The separator goes before every span unless nothing has been appended yet, which
            // happens for the first image when the leading text is empty.
            if (builder.length() != 0) {
                builder.append(separator);
            }
            builder.append(spStage);
            count++;
            // From the second image on, the last two characters are marked hideable. With the
            // default separator and placeholder, these are the separator and the image's space.
            if (count > 1) {
                TextViewSpannableTrim.markHideable(builder, builder.length() - 2, builder.length());
            }
            idx++;
        }
        if (textAfterImages) {
            if (!text.isEmpty()) {
                builder.append("  ");
                builder.append(text);
            }
        }
        textView.setText(builder);
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void clear() {
        textAfterImages = false;
        text = "";
        separator = " ";
        spanFactory = DEFAULT_FACTORY;
        drawables.clear();
        textsByIndex.clear();
    }

    public static ImageSpan createImageSpan(int diff, int dimDiff, TextView tv, Drawable d, int position, int count, boolean moreThanOne) {
        ImageSpan span = new CenteredImageSpan(d, ImageSpan.ALIGN_BASELINE);

        int tvHeight = tv.getLineHeight();

        // Example: line height 40 and dimDiff 10 give diff 5 and bounds (0, 5, 30, 35), a 30 by 30
        // image. dimDiff 0 gives a 40 by 40 square.
        d.setBounds(0, diff, tvHeight - dimDiff, tvHeight - diff);
        return span;
    }

    public static SpanFactory createFactory(int dimDiff) {
        // Integer division rounds an odd dimDiff down, so 5 gives a diff of 2.
        int diff = dimDiff / 2;
        return (tv, d, position, count, moreThanOne) -> createImageSpan(diff, dimDiff, tv, d, position, count, moreThanOne);
    }

}
