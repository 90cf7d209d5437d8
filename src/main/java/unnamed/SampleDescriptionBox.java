package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class SampleDescriptionBox extends ContainerBox {
    public final int type;

    public SampleDescriptionBox(int type) {
        // Type 1 writes "stsd" and any other value writes "dref". Both use the same layout.
        super(type == 1 ? "stsd" : "dref");
        this.type = type;
    }

    @Override
    public long getSize() {
        switch (type) {
            case 0:
                final long sizeB = getContainerSize() + 8;
                // The 8-byte header, 4 bytes of version and flags, a 4-byte count, and the
                // children. 8 more bytes are added once the size reaches 2^32, for the 64-bit size
                // field. With 100 bytes of children, the size is 116.
                return 8 + sizeB + ((8 + sizeB) >= 4294967296L ? +8 : 0);
            default:
                final long size = getContainerSize() + 8;
                return 8 + size + ((8 + size) >= 4294967296L ? +8 : 0);
        }
    }

    @Override
    public void writeBox(WritableByteChannel wbc) throws IOException {
        switch (type) {
            case 0:
                wbc.write(getHeader());
                ByteBuffer bbDref = ByteBuffer.allocate(8);
                AppFlags.writeVersion(bbDref, 0);
                AppFlags.writeFlags(bbDref, 0);
                // The count is the number of child boxes, written as a 32-bit int.
                bbDref.putInt((int) (long) boxes.size());
                // rewind makes write send all 8 bytes from the start. The cast to Buffer keeps the
                // call on Buffer.rewind.
                wbc.write((ByteBuffer) ((Buffer) bbDref).rewind());
                writeContainer(wbc);
                break;
            default:
                wbc.write(getHeader());
                ByteBuffer bbStsd = ByteBuffer.allocate(8);
                AppFlags.writeVersion(bbStsd, 0);
                AppFlags.writeFlags(bbStsd, 0);
                bbStsd.putInt((int) (long) boxes.size());
                wbc.write((ByteBuffer) ((Buffer) bbStsd).rewind());
                writeContainer(wbc);
                break;
        }
    }
}
