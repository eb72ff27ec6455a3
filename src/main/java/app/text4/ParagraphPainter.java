/*
 * Paints each element of paragraph.C() one after another. A brush of type X0_2 used over several
 * elements is turned into a single Shader sized to the whole block, and that shader's local matrix
 * is moved as painting goes down, so every element shares one shader placement instead of each
 * getting its own.
 */
package app.text4;

import I0.X0_2;
import I0.Z0_2;
import I0.c1_2;
import I0.f0_2;
import I0.g0_2;
import I0.h0_2;

import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.List;

import K0.g_2;

import m1.o_2;
import m1.x_2;

import x1.k_2;

public abstract class ParagraphPainter {

    public static final void paintLinesWithShader(o_2 paragraph, h0_2 canvas, f0_2 brush, float alpha, Z0_2 shadow, k_2 decoration, g_2 drawStyle, int blendMode) {
        // canvas.s() comes first and canvas.m() comes last, so both wrap whichever branch paints
        // the elements.
        canvas.s();
        // With zero or one element there is nothing to line up across elements, so even an X0_2
        // brush goes straight to paintLines.
        if (paragraph.C().size() <= 1){
            ParagraphPainter.paintLines(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
        } else {
            // A c1_2 brush is passed unchanged to paintLines. Any type other than c1_2 or X0_2
            // reaches the YC.r_2 throw.
            if (brush instanceof c1_2) {
                ParagraphPainter.paintLines(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
            } else if (brush instanceof X0_2) {
                // The height is the sum of all element heights and the width is the largest
                // element width. For example, elements of 100x20 and 80x30 give a 100x50 shader
                // size.
                float totalHeight = 0;
                float maxWidth = 0;
                List lines = paragraph.C();
                int lineCount = lines.size();

                for (int index = 0; index < lineCount; index++) {
                    x_2 lineInfo = (x_2) lines.get(index);
                    totalHeight += lineInfo.e().getHeight();
                    maxWidth = Math.max(maxWidth, lineInfo.e().getWidth());
                }

                // width goes into the high 32 bits, height into the low 32 bits
                Shader shader = ((X0_2) brush).b(H0.l_2.d((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 0xffffffffL));
                Matrix transform = new Matrix();
                // Starts from the shader's existing local matrix, so the translations below are
                // added on top of it rather than replacing it.
                shader.getLocalMatrix(transform);
                List shadedLines = paragraph.C();
                int shadedCount = shadedLines.size();

                // Every element is painted with the same shader through g0_2.a, and the shader's
                // matrix is updated after each element.
                for (int index = 0; index < shadedCount; index++) {
                    x_2 lineInfo = (x_2) shadedLines.get(index);
                    lineInfo.e().f(canvas, g0_2.a(shader), alpha, shadow, decoration, drawStyle, blendMode);
                    canvas.d(0.0F, lineInfo.e().getHeight());
                    // The matrix collects the negative of the heights painted so far, matching the
                    // +height passed to canvas.d. With heights 20 and 30, the second element uses
                    // a shift of -20, and a third element would use -50.
                    transform.postTranslate(0.0F, -lineInfo.e().getHeight());
                    shader.setLocalMatrix(transform);
                }
            } else throw new YC.r_2();
        }
        canvas.m();
    }

    /**
     * Paints each element with the given brush, and after each one passes that element's height to
     * canvas.d.
     */
    public static final void paintLines(o_2 paragraph, h0_2 canvas, f0_2 brush, float alpha, Z0_2 shadow, k_2 decoration, g_2 drawStyle, int blendMode) {
        List lines = paragraph.C();
        int lineCount = lines.size();
        for (int index = 0; index < lineCount; index++) {
            x_2 l = (x_2) lines.get(index);
            l.e().f(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
            canvas.d(0.0F, l.e().getHeight());
        }
    }

}
