/*
 * Contract for a barcode reader that decodes a BinaryBitmap into a zxing Result, guided by an
 * optional hints map, with reset available between decodes.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

public interface SyntaxAnalyzer {
    /**
     * Callers must handle the checked exceptions NotFoundException, FormatException and ChecksumException.
     */
    Result parse(BinaryBitmap matrix, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException;
    void reset();
}
