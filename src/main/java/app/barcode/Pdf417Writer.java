/*
 * Encodes text as a PDF417 symbol and turns the encoder's byte matrix into a BitMatrix with a
 * blank border. encode checks the format, applies any hints to a fresh PDF417 encoder and hands
 * off to encodeWithDimensions. That method picks an orientation and a whole-number scale that fit
 * the requested width and height. buildBitMatrix then copies the set cells inside the margin.
 */
package app.barcode;

import barcode.BarcodeFormat;
import barcode.EncodeHintType;
import barcode.Writer;

import common.BitMatrix;

import encoder.Compaction;
import encoder.PDF417;

import util.MenuItemBinder;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Renders a PDF417 barcode as a BitMatrix.
 */
public final class Pdf417Writer implements Writer {

    /**
     * The encoder must be fed the contents through e before f is read, because every matrix taken
     * below comes from that encoded state.
     */
    public static BitMatrix encodeWithDimensions(PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin){
        encoder.e(contents, errorCorrectionLevel);

        // The base matrix is taken with scale arguments 1 and 4, so each row is repeated four
        // times vertically; the scaled pass below keeps the same 1:4 ratio.
        byte[][] originalScale = encoder.f().b(1, 4);
        boolean rotated = false;
        // Rotates when the requested area and the matrix disagree on orientation: a
        // taller-than-wide request against a wider-than-tall matrix, or the reverse. For example,
        // width 400 and height 100 against a 20-row by 100-column matrix gives false on both
        // sides, so no rotation happens.
        if (height > width != originalScale[0].length < originalScale.length) {
            originalScale = rotate90(originalScale);
            rotated = true;
        }

        // Integer division, so each factor is the largest whole multiple that still fits; with 100
        // columns in 400 pixels scaleX is 4, and with 20 rows in 100 pixels scaleY is 5.
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;

        // Taking the smaller factor keeps the symbol inside both limits; in the example the scale
        // is 4.
        int scale = Math.min(scaleX, scaleY);

        // The encoder is asked for the matrix again at the new scale, still unrotated, so the
        // rotation found above has to be applied a second time.
        if (scale > 1) {
            byte[][] scaledMatrix = encoder.f().b(scale, scale << 2);
            if (rotated) {
                scaledMatrix = rotate90(scaledMatrix);
            }
            return buildBitMatrix(scaledMatrix, margin);
        }

        // A scale of 0 or 1 keeps the base matrix, which can be larger than the requested size.
        return buildBitMatrix(originalScale, margin);
    }

    /**
     * Builds a BitMatrix from a byte matrix, surrounded by the given margin.
     */
    public static BitMatrix buildBitMatrix(byte[][] input, int margin) {
        // Reads input[0], so the matrix must have at least one row.
        int sourceWidth = input[0].length;
        int sourceHeight = input.length;
        int outputHeight = sourceHeight + (2 * margin);
        int outputWidth = sourceWidth + (2 * margin);

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        output.d();

        // Writing starts at g() - margin - 1 and moves one row lower for each input row, so input
        // row 0 is written at the largest index and the rows come out in reverse vertical order.
        int yOutputPos = output.g() - margin - 1;

        for (int inputY = 0; inputY < sourceHeight; inputY++) {
            // Write the contents of this row of the bytematrix
            for (int inputX = 0; inputX < sourceWidth; inputX++) {
                // Only bytes exactly equal to 1 are passed to output.i; every other value leaves
                // that position unset.
                if (input[inputY][inputX] == 1) {
                    output.i(inputX + margin, yOutputPos);
                }
            }
            yOutputPos--;
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents,
                            barcode.BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType,?> hints) {

        // Every other format is rejected before any encoding work is done.
        if (format != barcode.BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException(
                    "Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();
        // Defaults: a 30-unit margin and error correction level 2, used when no hint overrides
        // them.
        int margin = 30;
        int errorCorrectionLevel = 2;

        // Hint values are read through toString, so a value given as a typed object or as its text
        // form parses the same way.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.h(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.i(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                MenuItemBinder.validate(hints.get(EncodeHintType.PDF417_DIMENSIONS));
                // the dimensions hint always fails here
                throw null;
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // A non-numeric margin or level hint makes Integer.parseInt throw
                // NumberFormatException.
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Charset.forName throws when the name is unknown or unsupported.
                Charset charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
                encoder.j(charset);
            }
        }

        return encodeWithDimensions(encoder, contents, errorCorrectionLevel, width, height, margin);
    }


    /**
     * Rotates the byte matrix by 90 degrees.
     */
    public static byte[][] rotate90(byte[][] input) {
        // The output's dimensions are swapped, and input cell (y, x) goes to output[x][rows - 1 -
        // y]. In a 2-row input, cell (0, 0) lands at output[0][1], so the result is turned
        // clockwise.
        byte[][] output = new byte[input[0].length][input.length];
        for (int inputY = 0; inputY < input.length; inputY++) {
            for (int inputX = 0; inputX < input[0].length; inputX++) {
                // Rotate the byte array so that the width of the input becomes the height of the output
                output[inputX][input.length - inputY - 1] = input[inputY][inputX];
            }
        }
        return output;
    }
}
