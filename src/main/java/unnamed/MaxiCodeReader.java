package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * Decodes a MaxiCode from a pure barcode image.
 */
public final class MaxiCodeReader implements SyntaxAnalyzer {

    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    /**
     * Locates and decodes a MaxiCode in a pure barcode image.
     *
     * @return the decoded result
     * @throws NotFoundException if the pure barcode hint is missing or the image has no set bits
     * @throws FormatException   if decoding fails
     * @throws ChecksumException if decoding fails
     */
    @Override
    public Result parse(final BinaryBitmap image,
                               final Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {

        // Only pure barcode images are supported
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            // A null hints map also throws.
            throw NotFoundException.getNotFoundInstance();
        }

        BitMatrix bits = image.getBlackMatrix();
        // Bounding box of all set bits, scanned one 32-bit word at a time
        int width = bits.getWidth(), height = bits.getHeight();
        int minX = width, minY = height, maxX = -1, maxY = -1;
        for (int y = 0; y < height; y++) {
            for (int x32 = 0; x32 < bits.getRowSize(); x32++) {
                int rowBitSet = bits.getRow(y, null).getBitArray()[x32];
                if (rowBitSet != 0) {
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                    // x32 << 5 is the first column of the 32-bit word; for example, word 2 starts
                    // at column 64.
                    int offsetX = x32 << 5;
                    if (offsetX < minX) {
                        int n = 0;
                        while (rowBitSet << 31 - n == 0) n++;
                        minX = Math.min(minX, offsetX + n);
                    }
                    if (offsetX + 31 > maxX) {
                        int n = 31;
                        while (rowBitSet >>> n == 0) n--;
                        maxX = Math.max(maxX, offsetX + n);
                    }
                }
            }
        }
        // If no bit is set, maxX stays -1, which is below minX.
        if (maxX < minX || maxY < minY) {
            throw NotFoundException.getNotFoundInstance();
        }
        int left = minX;
        int top = minY;
        int width2 = maxX - minX + 1;
        int height2 = maxY - minY + 1;

        BitMatrix matrix = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            // Samples the centre of each of the 33 rows.
            int yOffset = top + (y * height2 + height2 / 2) / 33;
            for (int x = 0; x < 30; x++) {
                // Odd rows shift by half a cell to follow MaxiCode's staggered hexagon rows. For
                // width2 = 60 and x = 0, an even row samples column left + 1 and an odd row column
                // left + 2.
                int xOffset = left + (x * width2 + width2 / 2 + (y & 0x01) * width2 / 2) / 30;
                if (bits.get(xOffset, yOffset)) {
                    matrix.set(x, y);
                }
            }
        }

        DecoderResult decoderResult = decoder.decode(matrix);

        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                NO_POINTS,
                BarcodeFormat.MAXICODE);

        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }
}
