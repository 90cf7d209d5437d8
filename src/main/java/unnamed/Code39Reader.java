/*
 * Decodes one row of a Code 39 barcode for ZXing. decodeRow first slides a nine-run window of bar
 * and space widths along the row until it classifies as the start pattern with a blank quiet zone
 * before it. It then reads nine-run characters one after another, mapping each wide-element mask
 * through CHARACTER_ENCODINGS, until the stop pattern appears. findWidestPattern classifies the
 * windows in both phases. The counters and decodedText buffers are instance fields reused by every
 * call, so each call clears them first.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

import java.util.Arrays;
import java.util.Map;

public final class Code39Reader extends OneDReader {
    /**
     * Entry i is the nine-bit wide-element mask for character i of the alphabet string in
     * decodeRow. 148 is not listed and is handled separately as '*'.
     */
    public static final int[] CHARACTER_ENCODINGS = {52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138, 42};
    /**
     * When true, the last decoded character is checked as a modulo-43 check digit and removed from
     * the result.
     */
    public final boolean usingCheckDigit;
    public final StringBuilder decodedText = new StringBuilder(20);
    public final int[] counters = new int[9];

    public Code39Reader(boolean usingCheckDigit) {
        this.usingCheckDigit = usingCheckDigit;
    }

    // Returns the bit mask of the three wide elements, or -1 if the widths do not form such a pattern.
    public static int findWidestPattern(int[] pattern) {
        int patternLength = pattern.length;
        // Threshold from the previous pass. Each pass raises it to the next larger width, so fewer
        // elements count as wide.
        int seen = 0;
        while (true) {
            int min = Integer.MAX_VALUE;
            for (int counter : pattern) {
                if (counter < min && counter > seen) {
                    min = counter;
                }
            }
            int wideCount = 0;
            int widePattern = 0;
            int total = 0;
            for (int i = 0; i < patternLength; i++) {
                int value = pattern[i];
                // Only widths strictly above the threshold count as wide, and element 0 maps to
                // the highest bit. For example, {1,1,2,1,1,2,2,1,1} sets bits 6, 3 and 2, giving
                // mask 76.
                if (value > min) {
                    widePattern |= 1 << ((patternLength - 1) - i);
                    wideCount++;
                    total += value;
                }
            }
            if (wideCount == 3) {
                for (int i = 0; i < patternLength && wideCount > 0; i++) {
                    int value = pattern[i];
                    if (value > min) {
                        wideCount--;
                        // Rejects the pattern if any single wide element is at least half the
                        // summed wide width. In the example each is 2 of a total 6, so it passes.
                        if ((value << 1) >= total) {
                            return -1;
                        }
                    }
                }
                return widePattern;
            }
            // Fewer than three wide elements cannot be fixed by raising the threshold, so
            // all-equal widths, or all zeros, return -1.
            if (wideCount <= 3) {
                return -1;
            }
            seen = min;
        }
    }

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException {
        int[] counters = this.counters;
        Arrays.fill(counters, 0);
        StringBuilder result = this.decodedText;
        result.setLength(0);
        int end = row.getSize();
        // Scanning starts at the first black module. A row with no black module starts at the row
        // size and falls straight through to NotFoundException.
        int rowOffset = row.getNextSet(0);
        int counterLength = counters.length;
        boolean isWhite = false;
        int counterPosition = 0;
        int patternStart = rowOffset;
        for (; rowOffset < end; rowOffset++) {
            // A module of the current colour lengthens the current run; a colour change closes it.
            if (row.get(rowOffset) != isWhite) {
                counters[counterPosition]++;
            } else {
                // With all nine runs filled, the window is tested as the start pattern. The region
                // before it, half the window's width, must be entirely white as a quiet zone.
                if (counterPosition == counterLength - 1) {
                    // 148 is the encoding of the '*' start/stop character
                    if (findWidestPattern(counters) == 148 && row.isRange(Math.max(0, patternStart - (rowOffset - patternStart) / 2), patternStart, false)) {
                        int[] start = {patternStart, rowOffset};
                        // Skips the gap after the start pattern; start keeps the start pattern's
                        // bounds for the left result point.
                        int nextStart = row.getNextSet(start[1]);
                        int rowEnd = row.getSize();
                        while (true) {
                            // recordPattern overwrites counters with the next nine run widths
                            // beginning at nextStart.
                            OneDReader.recordPattern(row, nextStart, counters);
                            int pattern = findWidestPattern(counters);
                            if (pattern < 0) {
                                throw NotFoundException.getNotFoundInstance();
                            }
                            int i = 0;
                            char decodedChar;
                            while (true) {
                                // An unmatched mask is accepted only if it is the stop mask;
                                // anything else aborts the row.
                                if (i >= CHARACTER_ENCODINGS.length) {
                                    if (pattern != 148) {
                                        throw NotFoundException.getNotFoundInstance();
                                    }
                                    decodedChar = '*';
                                    break;
                                }
                                if (CHARACTER_ENCODINGS[i] == pattern) {
                                    decodedChar = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(i);
                                    break;
                                }
                                i++;
                            }
                            result.append(decodedChar);
                            int patternEnd = nextStart;
                            for (int counter : counters) {
                                patternEnd += counter;
                            }
                            // Skips the gap between characters, landing on the next character's
                            // first bar.
                            int nextSet = row.getNextSet(patternEnd);
                            if (decodedChar == '*') {
                                // Drops the stop character just appended, so the result holds only
                                // data characters.
                                result.setLength(result.length() - 1);
                                int lastPatternSize = 0;
                                for (int counter : counters) {
                                    lastPatternSize += counter;
                                }
                                // Unless the stop pattern reaches the row's end, the white space
                                // after it must be at least half its width.
                                if (nextSet != rowEnd && (nextSet - nextStart - lastPatternSize) << 1 < lastPatternSize) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                if (this.usingCheckDigit) {
                                    // The last character is the check digit, compared with the sum
                                    // of the other characters' alphabet indexes modulo 43. For
                                    // example, "ABL" sums A=10 and B=11 to 21, which is 'L', so
                                    // the result becomes "AB".
                                    int max = result.length() - 1;
                                    int total = 0;
                                    for (int j = 0; j < max; j++) {
                                        total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(this.decodedText.charAt(j));
                                    }
                                    if (result.charAt(max) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                                        throw ChecksumException.getChecksumInstance();
                                    }
                                    result.setLength(max);
                                }
                                // A result left empty after removing the stop and check characters
                                // is rejected.
                                if (result.length() == 0) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                String resultString = result.toString();
                                // The two result points mark the centre of the start pattern and
                                // the centre of the stop pattern on this row.
                                float left = (start[1] + start[0]) / 2.0f;
                                float width = lastPatternSize / 2.0f;
                                return new Result(resultString, null, new ResultPoint[]{new ResultPoint(left, rowNumber), new ResultPoint(width + nextStart, rowNumber)}, BarcodeFormat.CODE_39);
                            }
                            nextStart = nextSet;
                        }
                    }
                    // Not a start pattern, so the window slides by one bar and one space. Runs
                    // 2..8 shift down to 0..6, and filling continues from index 7.
                    patternStart += counters[0] + counters[1];
                    int shiftedLength = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, shiftedLength);
                    counters[shiftedLength] = 0;
                    counters[counterPosition] = 0;
                    counterPosition = shiftedLength;
                } else {
                    counterPosition++;
                }
                // Begins the new run with the module that caused the colour change.
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
