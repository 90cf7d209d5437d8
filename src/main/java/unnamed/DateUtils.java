/*
 * Date helpers built on SimpleDateFormat with the default locale and time zone. formatNow formats
 * the current time with a given pattern, and getCurrentDate does the same with a fixed pattern.
 * reformatDate parses a string with one pattern and prints it with another. The short aliases at
 * the end forward to these methods.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        StringDecoder.decode(-250521783198179L);
    }

    public DateUtils() {
    }

    public static String getCurrentDate() {
        return formatNow(StringDecoder.decode(-250938395025891L));
    }



    public static String formatNow(String format) {
        Date now = new Date();
        // A new formatter is created on each call, so no formatter state is shared between calls
        // or threads.
        SimpleDateFormat d = new SimpleDateFormat(format);
        return d.format(now);
    }

    /**
     * Null or empty input returns null. Input that format1 cannot parse yields a null Date, and
     * null is then returned.
     */
    public static String reformatDate(String dtStr, String format1, String format2) {
        if (dtStr == null) {
            return null;
        } else if (dtStr.length() < 1) {
            return null;
        } else {
            GregorianCalendar cal = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(format1);
            // Parsing with a ParsePosition returns null instead of throwing. It stops at the first
            // character it cannot parse, so trailing text after a valid date is ignored.
            Date parsed = sdf.parse(dtStr, new ParsePosition(0));
            if (parsed == null) {
                return null;
            }
            cal.setTime(parsed);
            sdf = new SimpleDateFormat(format2);
            return sdf.format(cal.getTime());

        }
    }

    // Names the callers use for the members above.
    public static String now() { return getCurrentDate(); }
    public static String currentTimestamp() { return getCurrentDate(); }
    public static String init() { return getCurrentDate(); }
    public static String reformat(String date, String from, String to) { return reformatDate(date, from, to); }
}
