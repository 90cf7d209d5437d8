/*
 * Supplies ZXing with 8-bit luminance values. In mode 0 they come straight from a camera frame
 * cropped to a rectangle, and in mode 1 ARGB pixels are converted to grey. Mode 0 keeps the
 * caller's whole frame array and reads through the crop offsets and the dataWidth row stride. Mode
 * 1 builds a compact width*height array with zero offsets, so getRow and getMatrix serve both
 * modes the same way.
 */
package unnamed;

import com.google.zxing.LuminanceSource;

public final class YuvCropSource extends LuminanceSource {

    public final byte[] pixels;
    public final int dataWidth;
    public final int dataHeight;
    public final int cropLeft;
    public final int cropTop;

    // 0: built from cropped YUV data, 1: built from RGB pixels
    public final int cropMode;


    public YuvCropSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height, boolean reverseHorizontal) {
        super(width, height);
        this.cropMode = 0;
        // Only the right and bottom edges are checked; negative left or top values are not
        // rejected here.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.pixels = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.cropLeft = left;
        this.cropTop = top;
        if (reverseHorizontal) {
            // Mirrors the cropped rows in place, which changes the caller's frame array, not a
            // copy.
            reverseHorizontal(width, height);
        }
    }

    public YuvCropSource(int width, int height, int[] pixels) {
        super(width, height);
        this.cropMode = 1;
        this.dataWidth = width;
        this.dataHeight = height;
        this.cropLeft = 0;
        this.cropTop = 0;

        int area = width * height;
        this.pixels = new byte[area];
        for (int i = 0; i < area; i++) {
            int pixel = pixels[i];
            int r = (pixel >> 16) & 0xFF;
            // Shifting by 7 and masking with 0x1FE yields twice the green byte, so the sum weights
            // channels 1:2:1. Example: 0xFF8040 gives r=255, g2=256, b=64, and (255+256+64)/4 =
            // 143.
            int g2 = (pixel >> 7) & 0x1FE;
            int b = pixel & 0xFF;
            this.pixels[i] = (byte) ((r + g2 + b) / 4);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {

        switch (cropMode) {
            case 0:
            default:

                if (y < 0 || y >= getHeight()) {
                    throw new IllegalArgumentException("Requested row is outside the image: " + y);
                }
                int width = getWidth();
                // A caller's buffer is reused only when it is long enough; otherwise a new array
                // is returned, so callers must use the return value.
                if (row == null || row.length < width) {
                    row = new byte[width];
                }
                // Example: with dataWidth 640, cropTop 100, cropLeft 20 and y=3, the row starts at
                // byte 103*640+20 = 65940.
                int offset = (y + cropTop) * dataWidth + cropLeft;
                System.arraycopy(pixels, offset, row, 0, width);
                return row;
        }
    }

    @Override
    public byte[] getMatrix() {

        switch (cropMode) {
            case 0:
            default:
                int width = getWidth();
                int height = getHeight();
                // Without a crop the backing array itself is returned uncopied, so writes to it
                // change this source.
                if (width == dataWidth && height == dataHeight) {
                    return pixels;
                }
                int area = width * height;
                byte[] matrix = new byte[area];
                int inputOffset = cropTop * dataWidth + cropLeft;
                // Full-width crops are contiguous in memory, so a single copy covers all the rows.
                if (width == dataWidth) {
                    System.arraycopy(pixels, inputOffset, matrix, 0, area);
                    return matrix;
                }
                byte[] yuv = pixels;
                for (int y = 0; y < height; y++) {
                    int outputOffset = y * width;
                    System.arraycopy(yuv, inputOffset, matrix, outputOffset, width);
                    inputOffset += dataWidth;
                }
                return matrix;
        }
    }

    /**
     * Swaps bytes from both ends of each cropped row toward its middle, one row per step, moving
     * the row start by dataWidth. With an odd width the middle byte stays where it is.
     */
    private void reverseHorizontal(int width, int height) {
        byte[] yuvData = this.pixels;
        int y = 0;
        for (int rowStart = this.cropTop * this.dataWidth + this.cropLeft; y < height; rowStart += this.dataWidth) {
            int middle = rowStart + width / 2;

            int xStart = rowStart;
            int xEnd = (rowStart + width) - 1;
            while (xStart < middle) {
                byte temp = yuvData[xStart];
                yuvData[xStart] = yuvData[xEnd];
                yuvData[xEnd] = temp;
                xStart++;
                xEnd--;
            }
            y++;
        }
    }
}
