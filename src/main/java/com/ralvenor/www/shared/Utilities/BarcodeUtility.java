/*
 * Renders a string as a barcode bitmap with ZXing. An integer format code is mapped to a ZXing
 * BarcodeFormat, and MultiFormatWriter encodes the contents into a BitMatrix of the requested
 * size. The matrix is then cropped to the bounding box of its set modules plus a one-module margin
 * and painted pixel by pixel into an ARGB_8888 bitmap. Each of the four edge finders scans the
 * matrix from one side and stops at the first set module it meets.
 */
package com.ralvenor.www.shared.Utilities;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class BarcodeUtility {

    /**
     * Format codes accepted by encodeAsBitmap. Codes 0 to 35 and 100 to 102 are defined, but only
     * the thirteen handled in convertBarcodeFormat map to a ZXing format.
     */
    public static final int PP_BAR_CODE_FORMAT_QrCode = 0;
    public static final int PP_BAR_CODE_FORMAT_UPCA = 1;
    public static final int PP_BAR_CODE_FORMAT_UPCE = 2;
    public static final int PP_BAR_CODE_FORMAT_UPC_SUPPLEMENTAL_2DIGIT = 3;
    public static final int PP_BAR_CODE_FORMAT_UPC_SUPPLEMENTAL_5DIGIT = 4;
    public static final int PP_BAR_CODE_FORMAT_EAN13 = 5;
    public static final int PP_BAR_CODE_FORMAT_EAN8 = 6;
    public static final int PP_BAR_CODE_FORMAT_Interleaved2of5 = 7;
    public static final int PP_BAR_CODE_FORMAT_Standard2of5 = 8;
    public static final int PP_BAR_CODE_FORMAT_Industrial2of5 = 9;
    public static final int PP_BAR_CODE_FORMAT_CODE39 = 10;
    public static final int PP_BAR_CODE_FORMAT_CODE39Extended = 11;
    public static final int PP_BAR_CODE_FORMAT_Codabar = 12;
    public static final int PP_BAR_CODE_FORMAT_PostNet = 13;
    public static final int PP_BAR_CODE_FORMAT_BOOKLAND = 14;
    public static final int PP_BAR_CODE_FORMAT_ISBN = 15;
    public static final int PP_BAR_CODE_FORMAT_JAN13 = 16;
    public static final int PP_BAR_CODE_FORMAT_MSI_Mod10 = 17;
    public static final int PP_BAR_CODE_FORMAT_MSI_2Mod10 = 18;
    public static final int PP_BAR_CODE_FORMAT_MSI_Mod11 = 19;
    public static final int PP_BAR_CODE_FORMAT_MSI_Mod11_Mod10 = 20;
    public static final int PP_BAR_CODE_FORMAT_Modified_Plessey = 21;
    public static final int PP_BAR_CODE_FORMAT_CODE11 = 22;
    public static final int PP_BAR_CODE_FORMAT_USD8 = 23;
    public static final int PP_BAR_CODE_FORMAT_UCC12 = 24;
    public static final int PP_BAR_CODE_FORMAT_UCC13 = 25;
    public static final int PP_BAR_CODE_FORMAT_LOGMARS = 26;
    public static final int PP_BAR_CODE_FORMAT_CODE128 = 27;
    public static final int PP_BAR_CODE_FORMAT_CODE128A = 28;
    public static final int PP_BAR_CODE_FORMAT_CODE128B = 29;
    public static final int PP_BAR_CODE_FORMAT_CODE128C = 30;
    public static final int PP_BAR_CODE_FORMAT_ITF14 = 31;
    public static final int PP_BAR_CODE_FORMAT_CODE93 = 32;
    public static final int PP_BAR_CODE_FORMAT_TELEPEN = 33;
    public static final int PP_BAR_CODE_FORMAT_FIM = 34;
    public static final int PP_BAR_CODE_FORMAT_PHARMACODE = 35;
    public static final int PP_BAR_CODE_FORMAT_Aztec = 100;
    public static final int PP_BAR_CODE_FORMAT_DataMatrix = 101;
    public static final int PP_BAR_CODE_FORMAT_PDF417 = 102;

    /**
     * Both colours have full alpha, so every output pixel is fully opaque white or black.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    public static Bitmap encodeAsBitmap(String contents,
                                        int format,
                                        int imageWidth, int imageHeight) throws WriterException {
        // An unmapped code yields null here, and that null is passed unchanged to the writer.
        BarcodeFormat barcodeFormat = convertBarcodeFormat(format);
        return encodeAsBitmap(contents, barcodeFormat, imageWidth, imageHeight);
    }

    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format,
                                        int imageWidth, int imageHeight) throws WriterException {

        Writer writer = new MultiFormatWriter();
        BitMatrix result;

        // Exceptions from the writer, WriterException included, propagate to the caller.
        result = writer.encode(contents, format, imageWidth, imageHeight);

        // Find start and end columns
        int startColumn = getStartColumn(result);
        int endColumn = getEndColumn(result);
        // Worked example: in a 10-column matrix whose set modules lie in columns 3 to 6, the start
        // column is 2 and the end column is 7, so the bitmap is 7 - 2 + 1 = 6 pixels wide. Rows
        // use the same arithmetic.
        int width = endColumn - startColumn + 1;

        // Find start and end rows
        int startRow = getStartRow(result);
        int endRow = getEndRow(result);
        int height = endRow - startRow + 1;

        int[] pixels = new int[width * height];

        int yOffset, matrixY;

        // Pixels are laid out row by row, so bitmap pixel (x, y) sits at index y * width + x and
        // comes from matrix cell (x + startColumn, y + startRow).
        for (int y = 0; y < height; y++) {
            yOffset = y * width;
            matrixY = y + startRow;
            for(int x = 0; x < width; x++) {
                pixels[yOffset + x] = result.get(x + startColumn, matrixY) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the array holds exactly one cropped row after another.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }

    /**
     * Scans columns from the left and returns one less than the first column that holds a set
     * module, never going below 0. A matrix with no set module gives 0.
     */
    private static int getStartColumn(BitMatrix matrix) {
        int outerLoop = matrix.getWidth();
        int innerLoop = matrix.getHeight();
        int start = 0;

        for(int x = 0; x < outerLoop; x++) {
            for(int y = 0; y < innerLoop; y++) {
                if (matrix.get(x, y)) {
                    start = Math.max(0, x - 1);
                    return start;
                }
            }
        }
        return start;
    }

    /**
     * Works like getStartColumn but scans rows from the top. Here outerLoop holds the width and
     * innerLoop the height.
     */
    private static int getStartRow(BitMatrix matrix) {
        int outerLoop = matrix.getWidth();
        int innerLoop = matrix.getHeight();
        int start = 0;

        for(int y = 0; y < innerLoop; y++) {
            for(int x = 0; x < outerLoop; x++) {
                if (matrix.get(x, y)) {
                    start = Math.max(0, y - 1);
                    return start;
                }
            }
        }
        return start;
    }

    /**
     * Scans columns from the right and returns one more than the last column that holds a set
     * module, capped at the last column index, width - 1.
     */
    private static int getEndColumn(BitMatrix matrix) {
        int outerLoop = matrix.getWidth();
        int innerLoop = matrix.getHeight();
        int start = outerLoop - 1;

        for(int x = start; x >= 0; x--) {
            for(int y = 0; y < innerLoop; y++) {
                if (matrix.get(x, y)) {
                    start = Math.min(x + 1, outerLoop - 1);
                    return start;
                }
            }
        }
        return outerLoop;
    }

    /**
     * Mirrors getEndColumn for rows, scanning from the bottom and capping at height - 1.
     */
    private static int getEndRow(BitMatrix matrix) {
        int outerLoop = matrix.getWidth();
        int innerLoop = matrix.getHeight();
        int start = innerLoop - 1;

        for(int y = start; y >= 0; y--) {
            for(int x = 0; x < outerLoop; x++) {
                if (matrix.get(x, y)) {
                    start = Math.min(y + 1, innerLoop - 1);
                    return start;
                }
            }
        }
        return innerLoop;
    }

    /**
     * Maps a format code to its ZXing BarcodeFormat; for example, 31 (ITF14) gives
     * BarcodeFormat.ITF. Every other code, including defined ones such as 3, 7 or 34, falls out of
     * the switch and returns null.
     */
    public static BarcodeFormat convertBarcodeFormat(int format) {
        switch (format) {
            case PP_BAR_CODE_FORMAT_QrCode:
                return BarcodeFormat.QR_CODE;

            case PP_BAR_CODE_FORMAT_UPCA:
                return BarcodeFormat.UPC_A;

            case PP_BAR_CODE_FORMAT_UPCE:
                return BarcodeFormat.UPC_E;

            case PP_BAR_CODE_FORMAT_EAN13:
                return BarcodeFormat.EAN_13;

            case PP_BAR_CODE_FORMAT_EAN8:
                return BarcodeFormat.EAN_8;

            case PP_BAR_CODE_FORMAT_CODE39:
                return BarcodeFormat.CODE_39;

            case PP_BAR_CODE_FORMAT_Codabar:
                return BarcodeFormat.CODABAR;

            case PP_BAR_CODE_FORMAT_CODE128:
                return BarcodeFormat.CODE_128;

            case PP_BAR_CODE_FORMAT_ITF14:
                return BarcodeFormat.ITF;

            case PP_BAR_CODE_FORMAT_CODE93:
                return BarcodeFormat.CODE_93;

            case PP_BAR_CODE_FORMAT_Aztec:
                return BarcodeFormat.AZTEC;

            case PP_BAR_CODE_FORMAT_DataMatrix:
                return BarcodeFormat.DATA_MATRIX;

            case PP_BAR_CODE_FORMAT_PDF417:
                return BarcodeFormat.PDF_417;

        }
        return null;
    }
}
