/*
 * Crashlytics trimming strategy that picks one of two algorithms by mode. Mode 0 keeps the head
 * and tail of an over-long trace; any other mode collapses repeated frame cycles. maxFrames is the
 * total frame cap in the first algorithm and the repetition cap in the second. The default
 * constructor sets mode 0 and maxFrames 1, and addToMode shifts the mode seen by later calls.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import java.util.HashMap;

public class StackTraceTrimmer implements StackTraceTrimmingStrategy {
    public int mode, maxFrames;

    public StackTraceTrimmer(int maxFrames, int mode) {
        this.mode = mode;
        this.maxFrames = maxFrames;
    }

    /**
     * Changes which strategy getTrimmedStackTrace picks on later calls.
     */
    public void addToMode(int mode) {
        // Adds rather than assigns: from mode 0, addToMode(1) selects cycle collapsing and a later
        // addToMode(-1) selects head-and-tail again.
        this.mode += mode;
    }

    // Keep only the first and last frames, up to maxFrames in total
    private StackTraceElement[] process0(final StackTraceElement[] original) {
        StackTraceElement[] result = original;
        // Traces at or under the cap come back as the same array, not a copy.
        if (original.length > maxFrames) {
            // Example: 10 frames with maxFrames 5 keep frames 0 to 2 and 8 to 9; an odd cap gives
            // the extra frame to the head.
            final int secondHalfDepth = maxFrames / 2;
            final int firstHalfDepth = maxFrames - secondHalfDepth;
            result = new StackTraceElement[maxFrames];
            // Copy the first frames
            System.arraycopy(original, 0, result, 0, firstHalfDepth);
            // Copy the last frames
            System.arraycopy(original, original.length - secondHalfDepth, result, firstHalfDepth, secondHalfDepth);
        }
        return result;
    }

    // Collapse repeated frame sequences, keeping at most maxFrames repetitions of each
    private StackTraceElement[] process1(final StackTraceElement[] original) {
        final int maxDuplicatedFrames = maxFrames;
        // Maps each frame to the index where it was last recorded, updated after every step of the
        // loop.
        final HashMap<StackTraceElement, Integer> firstOccurrenceMap = new HashMap<StackTraceElement, Integer>();
        final StackTraceElement[] result = new StackTraceElement[original.length];
        int resultIndex = 0;
        int consecutiveOccurences = 1;
        int nextIndex;
        for (int i = 0; i < original.length; i = nextIndex + 1) {
            final StackTraceElement element = original[i];
            final Integer firstOccurrence = (Integer)firstOccurrenceMap.get(element);
            handled: {
                if (firstOccurrence != null) {
                    final int occurrenceIndex = firstOccurrence;
                    final int framesSinceLastOccurrence = i - occurrenceIndex;
                    boolean repeated;
                    compare: {
                        // A repeat needs the whole span since the previous occurrence to fit in
                        // the remaining frames and to match it frame by frame.
                        if (i + framesSinceLastOccurrence <= original.length) {
                            int match = 0;
                            while (true) {
                                if (match >= framesSinceLastOccurrence) {
                                    repeated = true;
                                    break compare;
                                }
                                if (!original[occurrenceIndex + match].equals(original[i + match])) {
                                    break;
                                }
                                ++match;
                            }
                        }
                        repeated = false;
                    }
                    if (repeated) {
                        // Example: A B A B A B C with maxFrames 2. At index 2 the span A B
                        // repeats, the count becomes 2 and it is copied. At index 4 it repeats
                        // again but the count is at the cap, so it is skipped. The result is A B A
                        // B C.
                        if (consecutiveOccurences < maxDuplicatedFrames) {
                            System.arraycopy(original, i, result, resultIndex, framesSinceLastOccurrence);
                            resultIndex += framesSinceLastOccurrence;
                            consecutiveOccurences++;
                        }
                        // Jumps to the end of the matched span; the loop's + 1 then moves to the
                        // frame after it.
                        nextIndex = framesSinceLastOccurrence - 1 + i;
                        break handled;
                    }
                }
                result[resultIndex] = original[i];
                ++resultIndex;
                // A frame that does not start a repeat resets the run count, so a later cycle is
                // counted from 1.
                consecutiveOccurences = 1;
                nextIndex = i;
            }
            // Only the frame at i is remapped; other frames inside a matched span keep their older
            // indices.
            firstOccurrenceMap.put(element, i);
        }
        final StackTraceElement[] result2 = new StackTraceElement[resultIndex];
        System.arraycopy(result, 0, result2, 0, resultIndex);
        StackTraceElement[] array;
        // When nothing was removed, the original array is returned instead of the copy.
        if (resultIndex < original.length) {
            array = result2;
        }
        else {
            array = original;
        }
        return array;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] input) {
        switch (mode) {
            case 0:
                return process0(input);
            default:
                return process1(input);

        }
    }

    public StackTraceTrimmer() {
        mode = 0;
        maxFrames = 1;
    }
}
