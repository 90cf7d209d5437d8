/*
 * Groups unrelated static helpers: zero checks that throw NullPointerException, wrappers that run
 * StringDecoder.decode on three values, string concatenation, a run-reason lookup, a one-element
 * dispatcher factory iterator, and slices of a fixed 1 to 10 table. The lines at the end are
 * one-line aliases that forward to the earlier methods, so a change to a core method changes every
 * alias that calls it. The only shared state is SEQUENCE_1_TO_10, built once in the static
 * initializer and read by firstFive and firstValues.
 */
package unnamed;

import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzgd;
import com.mellenex.utils.NoMenuEditText;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ArrayHelper {

    /**
     * Holds 1 through 10 at indices 0 through 9; firstFive and firstValues copy from it.
     */
    public static final int[] SEQUENCE_1_TO_10;

    static {
        int[] newArray = new int[10];
        for (int i = 0; i < 10; i++) {
            // Index i holds i + 1, so index 0 holds 1 and index 9 holds 10.
            newArray[i] = 1 + i;
        }
        SEQUENCE_1_TO_10 = newArray;
    }

    // Throws a NullPointerException when the value is zero.
    public static void checkNotZero(int value) {
        if (value == 0) {
            throw null;
        }
    }

    /**
     * Same check as the one-argument form, but the NullPointerException carries the given message.
     */
    public static void checkNotZero(int value, String message) {
        if (value == 0) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Zero is rejected before comparing, so isEqualNonZero(0, 0) throws instead of returning true;
     * for non-zero values it is plain equality, e.g. (3, 3) gives true.
     */
    public static boolean isEqualNonZero(int value, int other) {
        if (value == 0) {
            throw null;
        }
        return value == other;
    }

    /**
     * Calls zzh.zzh with zzblVar's name(), i and list, then returns the element at i2; zzh.zzh
     * runs first, so it has already run even when list.get throws for an i2 outside the list.
     */
    public static Object validateAndGet(zzbl zzblVar, int i, List list, int i2) {
        zzh.zzh(zzblVar.name(), i, list);
        return list.get(i2);
    }

    // Decodes all three values but returns only the last one.
    public static String decodeAndReturnLast(long j2, long j3, long j4) {
        StringDecoder.decode(j2);
        StringDecoder.decode(j3);
        return StringDecoder.decode(j4);
    }

    /**
     * This method and the next five forward unchanged to decodeAndReturnLast, so each returns the
     * decode of j4 whatever its name says.
     */
    public static String decodeJoined(long j2, long j3, long j4) {
        return decodeAndReturnLast(j2, j3, j4);
    }

    public static String decode(long j2, long j3, long j4) {
        return decodeAndReturnLast(j2, j3, j4);
    }

    public static String decodeParts(long j2, long j3, long j4) {
        return decodeAndReturnLast(j2, j3, j4);
    }

    public static String joinDecoded(long j2, long j3, long j4) {
        return decodeAndReturnLast(j2, j3, j4);
    }

    public static String combine(long j2, long j3, long j4) {
        return decodeAndReturnLast(j2, j3, j4);
    }

    public static String join(long j2, long j3, long j4) {
        return decodeAndReturnLast(j2, j3, j4);
    }

    /**
     * Concatenation writes the ints as decimal text, e.g. ("a", 1, "b", 2) gives "a1b2".
     */
    public static String concat(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    /**
     * String concatenation writes "null" for a null uri, otherwise uri.toString().
     */
    public static String concat(String str, Uri uri) {
        return str + uri;
    }

    public static String concat(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    /**
     * Appends to the caller's builder and returns its whole content, so repeated calls with the
     * same sb keep growing it.
     */
    public static String appendBoth(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Decodes each value in order and discards the results; nothing is returned.
     */
    public static void decodeAll(long j2, long j3, long j4) {
        StringDecoder.decode(j2);
        StringDecoder.decode(j3);
        StringDecoder.decode(j4);
    }

    /**
     * Appends decode(j2), then the single character at index i of str, and shows the builder's
     * whole content rather than just the new part; an i outside str throws
     * StringIndexOutOfBoundsException before setText runs.
     */
    public static void appendDecodedAndShow(long j2, StringBuilder sb, String str, int i, TextView textView) {
        sb.append(StringDecoder.decode(j2));
        sb.append(str.charAt(i));
        textView.setText(sb.toString());
    }

    /**
     * Passes str through the chain zzaA().zzj().zza on zzgeVar; nothing here formats or checks
     * str.
     */
    public static void log(zzgd zzgeVar, String str) {
        zzgeVar.zzaA().zzj().zza(str);
    }

    /**
     * Trims leading and trailing whitespace before measuring, so text made only of spaces counts
     * as blank while "a " does not.
     */
    public static boolean isBlank(NoMenuEditText noMenuEditText) {
        return noMenuEditText.getText().toString().trim().length() == 0;
    }

    // Converts a one-based non-zero value to a zero-based index.
    public static int toIndex(int value) {
        // Zero is rejected first; 1 gives 0 and 3 gives 2, and negative inputs pass through, so -1
        // gives -2.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * Maps 1, 2 and 3 to their names; any other value, including 0, returns the four-letter string
     * "null", not a null reference.
     */
    public static String runReasonName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i != 3) {
            return "null";
        }
        return "DECODE_DATA";
    }

    /**
     * Builds the list directly, so the iterator yields exactly one AndroidDispatcherFactory.
     */
    public static Iterator loadDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Returns a new array {1, 2, 3, 4, 5}, so callers can change it without touching
     * SEQUENCE_1_TO_10.
     */
    public static int[] firstFive() {
        int[] iArr = new int[5];
        System.arraycopy(SEQUENCE_1_TO_10, 0, iArr, 0, 5);
        return iArr;
    }

    /**
     * count must be 0 to 10: a negative count fails at new int[count], a count above 10 makes
     * arraycopy throw IndexOutOfBoundsException, and 0 gives an empty array.
     */
    public static int[] firstValues(int count) {
        int[] iArr = new int[count];
        System.arraycopy(SEQUENCE_1_TO_10, 0, iArr, 0, count);
        return iArr;
    }

    /**
     * Java's % keeps the sign of the dividend, so the result can be negative: (10, 30, 0, 360)
     * gives -20, not 340; a modulus of 0 throws ArithmeticException.
     */
    public static int offsetRemainder(int value, int minus, int plus, int modulus) {
        return (value - minus + plus) % modulus;
    }

    // Names the callers use for the members above.
    public static void decodeKeys(long a, long b, long c) { decodeAll(a, b, c); }
    public static void preload(long a, long b, long c) { decodeAll(a, b, c); }
    public static void initialize(long a, long b, long c) { decodeAll(a, b, c); }
    public static void init(long a, long b, long c) { decodeAll(a, b, c); }
    public static void prepare(long a, long b, long c) { decodeAll(a, b, c); }
    public static void of(long a, long b, long c) { decodeAll(a, b, c); }
    /**
     * Forwards to appendBoth, so the returned text is everything in sb after both strings are
     * appended.
     */
    public static String concat(StringBuilder sb, String a, String b) { return appendBoth(sb, a, b); }
    public static String concat(long a, long b, long c) { return decodeAndReturnLast(a, b, c); }
    public static boolean isFieldEmpty(NoMenuEditText field) { return isBlank(field); }
    public static void setDigitText(long key, StringBuilder sb, String text, int index, TextView view) { appendDecodedAndShow(key, sb, text, index, view); }
    /**
     * wrapAngle, rotationDifference and offsetModulo share offsetRemainder's formula, including
     * its negative results.
     */
    public static int wrapAngle(int value, int minus, int plus, int modulus) { return offsetRemainder(value, minus, plus, modulus); }
    public static int rotationDifference(int value, int minus, int plus, int modulus) { return offsetRemainder(value, minus, plus, modulus); }
    public static int offsetModulo(int value, int minus, int plus, int modulus) { return offsetRemainder(value, minus, plus, modulus); }
    /**
     * ordinal and lensFacing both go through toIndex, so they subtract one and throw on zero.
     */
    public static int ordinal(int value) { return toIndex(value); }
    public static int lensFacing(int value) { return toIndex(value); }
}
