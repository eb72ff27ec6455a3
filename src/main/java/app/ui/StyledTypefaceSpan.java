/*
 * Span that draws and measures text with a fixed typeface, and fakes any bold or italic the paint
 * requested that this typeface lacks.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class StyledTypefaceSpan extends TypefaceSpan {
   public final Typeface typeface;

   public StyledTypefaceSpan(String family, Typeface typeface) {
      super(family);
      this.typeface = typeface;
   }

   public static void applyTypeface(Paint paint, Typeface newTf) {
      int style;
      if (paint.getTypeface() != null) {
         style = paint.getTypeface().getStyle();
      } else {
         style = 0;
      }

      // Emulate bold/italic styles the new typeface does not provide itself
      int fake = style & ~newTf.getStyle();
      if ((fake & 1) != 0) {
         paint.setFakeBoldText(true);
      }

      if ((fake & 2) != 0) {
         paint.setTextSkewX(-0.25F);
      }

      paint.setTypeface(newTf);
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      applyTypeface(ds, this.typeface);
   }

   @Override
   public void updateMeasureState(TextPaint paint) {
      applyTypeface(paint, this.typeface);
   }
}
