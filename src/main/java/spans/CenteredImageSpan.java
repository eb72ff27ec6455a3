package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Draws the drawable at the span's x, starting from the top of its line; its own bounds set its
 * vertical position within that line.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        // set ImageSpan position for new X cursor's location
        canvas.translate(x, top);
        b.draw(canvas);
        canvas.restore();

    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable b = getDrawable();
        Rect rect = b.getBounds();
        // fm is null when only the width is asked for.
        if (fm != null) {
            // keep the line metrics of the surrounding text
            Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            fm.ascent = metricsInt.ascent;
            fm.descent = metricsInt.descent;
            fm.top = metricsInt.top;
            fm.bottom = metricsInt.bottom;
        }

        // span width
        return rect.right;
    }
}
