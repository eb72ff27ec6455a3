/*
 * Dispatches encoding to a writer for the requested format. The switch builds a new writer for
 * each call, so no state carries over between encodes. It then forwards contents, format, width,
 * height and hints unchanged and returns that writer's BitMatrix.
 */
package barcode;

import barcode.aztec.AztecWriter;
import datamatrix.DataMatrixWriter;
import linear.CodabarWriter;
import linear.Code128Writer;
import linear.Code39Writer;
import linear.Code93Writer;
import linear.Ean13Writer;
import linear.Ean8Writer;
import linear.ItfWriter;
import linear.UpcAWriter;
import linear.UpcEWriter;
import matrix.BitMatrix;
import app.barcode.Pdf417Writer;
import qrcode.QrCodeWriter;

import java.util.Map;

/**
 * This is a factory class which finds the appropriate Writer for the BarcodeFormat requested
 * and encodes the barcode with the supplied contents.
 */
public final class MultiFormatWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
        Writer writer;
        switch (format) {
            case EAN_8:
                writer = new Ean8Writer();
                break;
            case UPC_E:
                writer = new UpcEWriter();
                break;
            case EAN_13:
                writer = new Ean13Writer();
                break;
            case UPC_A:
                writer = new UpcAWriter();
                break;
            case QR_CODE:
                writer = new QrCodeWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case ITF:
                writer = new ItfWriter();
                break;
            case PDF_417:
                writer = new Pdf417Writer();
                break;
            case CODABAR:
                writer = new CodabarWriter();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case AZTEC:
                writer = new AztecWriter();
                break;
            // Any format without a case here fails with IllegalArgumentException rather than
            // WriterException; a null format fails earlier with NullPointerException from the
            // switch itself.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // Errors from the chosen writer, including WriterException, reach the caller unchanged.
        return writer.encode(contents, format, width, height, hints);
    }
}
