/*
 * Encodes text as an Aztec barcode and renders it into a BitMatrix at least as large as requested.
 * encode reads optional hints for charset, error correction percent and layer count, falling back
 * to ISO-8859-1, 33 and 0. encodeBytes then checks the format, turns the text into bytes and has
 * Encoder build the symbol. renderMatrix scales each module by one whole-number factor and centres
 * the result.
 */
package barcode.aztec;

import barcode.BarcodeFormat;
import barcode.EncodeHintType;
import barcode.Writer;

import common.BitMatrix;

import encoder.AztecCode;
import encoder.Encoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {

    public static BitMatrix encodeBytes(String contents,
                                        BarcodeFormat format,
                                        int width,
                                        int height,
                                        Charset charset,
                                        int eccPercent,
                                        int layers) {
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        // The encoder sees only the bytes, so characters the charset cannot map are replaced by
        // getBytes before encoding.
        AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    public static BitMatrix renderMatrix(AztecCode matrix, int width, int height) {
        BitMatrix input = matrix.getMatrix();
        // Fails if the encoder produced no matrix to render.
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();

        // Scale the code by a whole factor and centre it in the requested area.
        int desiredWidth = Math.max(width, inputWidth);
        // Sizes below the symbol size are raised to it, so the scale is at least 1. A width or
        // height of 0 therefore still yields a full-size symbol.
        int desiredHeight = Math.max(height, inputHeight);
        int scaleX = desiredWidth / inputWidth;
        int scaleY = desiredHeight / inputHeight;
        // For example, a 15x15 symbol asked for at 100x60 gives scales 6 and 4. The smaller one,
        // 4, keeps modules square, so the symbol is 60x60 with left padding 20 and top padding 0.
        int scale = Math.min(scaleX, scaleY);

        int matrixWidth = inputWidth * scale;
        int matrixHeight = inputHeight * scale;
        // Integer division puts any odd leftover pixel on the right or bottom side.
        int leftPadding = (desiredWidth - matrixWidth) / 2;
        int topPadding = (desiredHeight - matrixHeight) / 2;

        // The output keeps the full desired size, and the padding bits stay unset.
        BitMatrix output = new BitMatrix(desiredWidth, desiredHeight);

        for (int inY = 0, outY = topPadding; inY < inputHeight; ++inY, outY += scale) {

            for (int inX = 0, outX = leftPadding; inX < inputWidth; ++inX, outX += scale) {

                // Each set module fills a scale-by-scale square at its scaled position.
                if (input.get(inX, inY)) {
                    output.setRegion(outX, outY, scale, scale);
                }
            }
        }

        return output;
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map hints) {

        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                Object key = hints.get(EncodeHintType.CHARACTER_SET);
                // The hint value is read through toString, so a Charset or its name both work; an
                // unknown name makes Charset.forName throw.
                charset = Charset.forName(key.toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                Object key = hints.get(EncodeHintType.ERROR_CORRECTION);
                // A value that isn't an integer string makes parseInt throw NumberFormatException.
                eccPercent = Integer.parseInt(key.toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                Object key = hints.get(EncodeHintType.AZTEC_LAYERS);
                // The parsed layer count, like the default 0, is passed unchanged to
                // Encoder.encode.
                layers = Integer.parseInt(key.toString());
            }
        }
        return encodeBytes(contents, format, width, height, charset, eccPercent, layers);
    }
}
