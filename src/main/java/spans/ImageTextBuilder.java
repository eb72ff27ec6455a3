/*
 * Builds a TextView's content from text plus drawables drawn as image spans. SpanFactory creates
 * the span for each drawable, given its position and the total count.
 */
package spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.widget.TextView;

public interface ImageTextBuilder {

    void addDrawable(Drawable drawable);

    void applyTo(TextView tv);

    void setText(String text);

    void clear();

    interface SpanFactory {
        ImageSpan createSpan(TextView tv, Drawable d, int position, int count, boolean compactMode);

    }

}
