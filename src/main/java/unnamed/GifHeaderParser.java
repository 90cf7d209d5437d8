/*
 * Reads the header of a GIF held in a ByteBuffer and collects per-frame metadata into a GifHeader
 * without decoding any pixels. parseHeader2 checks the signature, reads the logical screen
 * descriptor and any global color table, then walks the blocks. Image descriptors add frames,
 * graphics control extensions start a frame and set its timing and disposal, and other extensions
 * and image data are skipped. data and header must be set beforehand; a failed read sets
 * header.status to 1, which stops the walk, and the header is returned rather than an exception
 * thrown.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class GifHeaderParser {

    /**
     * Read from its current position and advanced by every read.
     */
    public ByteBuffer data;
    public GifHeader header;
    /**
     * Holds the last sub-block read by readBlock; 256 bytes fits the largest sub-block, whose size
     * byte is at most 255.
     */
    public final byte[] buffer = new byte[256];

    /**
     * Size of the last sub-block read by readBlock; 0 marks the block terminator.
     */
    public int blockSize = 0;

    public final boolean hasError() {
        // Every nonzero status counts as an error; header must be set before this is called.
        return header.status != 0;
    }

    @NonNull
    public GifHeader parseHeader2() {
        if (data == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        // A header already in error is returned unchanged and nothing is read.
        if (hasError()) {
            return header;
        }

        StringBuilder gifBuilder = new StringBuilder();
        // All six signature bytes are consumed, but only the first three are checked, so any
        // version string is accepted.
        for (int i = 0; i < 6; i++) {
            gifBuilder.append((char) readByte());
        }
        if (!gifBuilder.toString().startsWith("GIF")) {
            // Format error.
            header.status = 1;
        } else {
            // Logical screen descriptor.
            header.width = readShort();
            header.height = readShort();
            int packed = readByte();
            header.hasGlobalColorTable = (packed & 0x80) != 0;
            // The low three bits n give 2^(n+1) entries: packed 0xF7 has n = 7, so 256 entries; n
            // = 0 gives 2.
            header.globalColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
            header.backgroundIndex = readByte();
            // Pixel aspect ratio, not kept.
            readByte();
            // hasError is checked because the reads above may have run out of data.
            if (header.hasGlobalColorTable && !hasError()) {
                header.globalColorTable = readColorTable(header.globalColorTableSize);
                if (header.globalColorTable != null) {
                    // backgroundIndex is a byte from 0 to 255 and the table has 256 slots, so the
                    // lookup stays in range even for a smaller table.
                    header.backgroundColor = header.globalColorTable[header.backgroundIndex];
                }
            }
        }

        if (!hasError()) {
            boolean done = false;
            while (!done && !hasError() && header.frameCount <= Integer.MAX_VALUE) {
                int code = readByte();
                // Block introducers are 0x2C for an image descriptor, 0x21 for an extension and
                // 0x3B for the trailer; any other byte sets the format error.
                if (code == 0x2C) {
                    // Image descriptor.
                    if (header.currentFrame == null) {
                        header.currentFrame = new GifFrame();
                    }
                    header.currentFrame.x = readShort();
                    header.currentFrame.y = readShort();
                    header.currentFrame.width = readShort();
                    header.currentFrame.height = readShort();
                    int packed = readByte();
                    boolean hasLocalColorTable = (packed & 0x80) != 0;
                    int localColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
                    GifFrame frame = header.currentFrame;
                    frame.interlaced = (packed & 0x40) != 0;
                    if (hasLocalColorTable) {
                        frame.localColorTable = readColorTable(localColorTableSize);
                    } else {
                        frame.localColorTable = null;
                    }
                    // Records the offset where the frame's image data begins, at the LZW code size
                    // byte.
                    header.currentFrame.bufferStart = data.position();
                    // LZW minimum code size, then the image data is skipped.
                    readByte();
                    skipBlock();
                    // A frame whose data ran out is neither counted nor added, and the loop then
                    // ends because hasError is true.
                    if (hasError()) {
                        continue;
                    }
                    header.frameCount++;
                    header.frames.add(header.currentFrame);
                } else if (code == 0x21) {
                    // Extension block.
                    int label = readByte();
                    if (label == 0xF9) {
                        // Graphics control extension.
                        header.currentFrame = new GifFrame();
                        // Skips the extension's block size byte.
                        readByte();
                        int packed = readByte();
                        GifFrame frame = header.currentFrame;
                        // Disposal is bits 2 to 4 of the packed byte; the value 0 is stored as 1.
                        frame.disposal = (packed & 0x1c) >> 2;
                        if (frame.disposal == 0) {
                            frame.disposal = 1;
                        }
                        frame.hasTransparency = (packed & 1) != 0;
                        // The delay is in hundredths of a second and is stored in milliseconds,
                        // with values under 2 replaced by 10: a delay of 5 becomes 50, and a delay
                        // of 0 becomes 100.
                        int delay = readShort();
                        if (delay < 2) {
                            delay = 10;
                        }
                        header.currentFrame.delay = delay * 10;
                        header.currentFrame.transparentIndex = readByte();
                        // Skips the block terminator.
                        readByte();
                    } else if (label == 0xFF) {
                        // Application extension.
                        readBlock();
                        StringBuilder app = new StringBuilder();
                        // If the sub-block held fewer than 11 bytes, the rest of buffer still
                        // holds bytes from an earlier read.
                        for (int i = 0; i < 11; i++) {
                            app.append((char) buffer[i]);
                        }
                        if (app.toString().equals("NETSCAPE2.0")) {
                            // Reads the remaining sub-blocks until the zero-length terminator or
                            // an error.
                            do {
                                readBlock();
                                if (buffer[0] == 1) {
                                    // Loop count sub-block; the value is not kept.
                                }
                            } while (blockSize > 0 && !hasError());
                        } else {
                            skipBlock();
                        }
                    } else {
                        // Comment, plain text and unknown extensions.
                        skipBlock();
                    }
                } else if (code == 0x3B) {
                    // Trailer.
                    done = true;
                } else {
                    header.status = 1;
                }
            }
            if (header.frameCount < 0) {
                header.status = 1;
            }
        }
        return header;
    }

    public final int readByte() {
        int currentByte;
        try {
            // Masks the byte into 0 to 255. When data has run out, the status is set and 0 is
            // returned, which the callers read as a zero size or terminator, so their block loops
            // end.
            currentByte = data.get() & 0xFF;
        } catch (Exception e) {
            header.status = 1;
            currentByte = 0;
        }
        return currentByte;
    }

    public final void readBlock() {
        blockSize = readByte();
        int n = 0;
        if (blockSize > 0) {
            // A bulk get either reads all requested bytes or throws BufferUnderflowException
            // without moving the position, so this loop runs once.
            try {
                int count;
                while (n < blockSize) {
                    count = blockSize - n;
                    data.get(buffer, n, count);
                    n += count;
                }
            } catch (Exception e) {
                Log.isLoggable("GifHeaderParser", Log.DEBUG);
                header.status = 1;
            }
        }
    }

    @Nullable
    public final int[] readColorTable(int ncolors) {
        int nbytes = 3 * ncolors;
        int[] tab = null;
        // Each color takes three bytes: red, green and blue.
        byte[] c = new byte[nbytes];

        try {
            data.get(c);
            // Has 256 slots so that any byte index is in range; slots past ncolors stay 0.
            tab = new int[256];
            int i = 0;
            for (int j = 0; j < ncolors; ) {
                int r = c[i++] & 0xff;
                int g = c[i++] & 0xff;
                int b = c[i++] & 0xff;
                // Packs each color as opaque ARGB: bytes 0x12, 0x34 and 0x56 give 0xFF123456.
                tab[j++] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        } catch (BufferUnderflowException e) {
            Log.isLoggable("GifHeaderParser", Log.DEBUG);
            header.status = 1;
        }

        return tab;
    }

    public final int readShort() {
        // Read 16-bit value.
        return data.getShort();
    }

    /**
     * Skips variable length blocks up to and including next zero length block.
     */
    public final void skipBlock() {
        int blockSize;
        do {
            // Skips each sub-block by its size byte, clamping the position to the limit so a
            // truncated block stops at the end; a size of 0, or a read past the end that returns
            // 0, ends the loop.
            blockSize = readByte();
            ((Buffer) data).position(Math.min(data.position() + blockSize, data.limit()));
        } while (blockSize > 0);
    }
}
