/*
 * Validates text entered into Android form fields and reports each failure through localized
 * resource messages shown by AppUtils.showMessage or a Toast. validateAll walks parallel arrays of
 * values, field types, limits and flags, sends each field by its type to a date, range, age, name,
 * pattern, value or length check, and stops at the first failure. Field types are compared,
 * ignoring case, with entries of Constants.fieldTypes, and showError and showHintFor turn a type
 * into the message to display. Each check stores its outcome in a public static field before
 * returning it, so a check that throws before assigning can return what an earlier call left
 * there.
 */
package unnamed;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * All members are static, so callers use the class without an instance and every call shares the
 * fields below.
 */
public class FormValidator {
    /**
     * Assigned by validateDateOrder, validateDateSpan and validateDateNotSame to the formatter
     * built from the caller's pattern on their latest call.
     */
    public static SimpleDateFormat dateFormat;
    /**
     * Parsed by the three date checks: startDate and endDate from the first two elements of the
     * split input, today from today's formatted text, so all three carry only the precision of the
     * same pattern.
     */
    public static Date startDate, endDate, today;
    /**
     * Result of validateNotBlank: true once an element trims to empty, false when every element
     * examined had text.
     */
    public static boolean hasBlank;
    /**
     * Result of checkBlank, true when the trimmed value is empty.
     */
    public static boolean isBlank;
    /**
     * Shared result of the three date checks; true means the pair of dates was accepted.
     */
    public static boolean validDateRange;
    public static boolean ageValid;
    /**
     * Shared by the confirmation checks, where true means failure: the two entries differ, or the
     * new value equals the current one.
     */
    public static boolean mismatch;
    public static boolean lengthValid;
    /**
     * Result of validateFieldValue.
     */
    public static boolean valid;
    /**
     * Written by validateAll, validateField and validateAmountInRange; because validateAll calls
     * validateField, this holds the latest per-field outcome while the loop runs.
     */
    public static boolean lastResult;
    public static boolean patternValid;
    public static boolean nameValid;
    public static boolean lengthRangeValid;
    public static boolean matchesValid;
    public static boolean fieldValid;
    public static boolean rangeOk;
    public static boolean flagValid;
    /**
     * Set by validateRegex, and only for fieldTypes[6] and fieldTypes[85].
     */
    public static boolean patternMatched;
    public static boolean checkPassed;
    public static String todayText;
    public static Calendar calendar;
    /**
     * Today's day of month, month and year as read by the date checks; month is zero-based as
     * Calendar returns it, so March is 2.
     */
    public static int day;
    public static int month;
    public static int year;
    @NonNull
    public static String message = StringDecoder.decode(-765939333554659L);
    /**
     * Holds the Matcher from the most recent validateRegex call for fieldTypes[6] or
     * fieldTypes[85].
     */
    public static Matcher matcher;
    public static String defaultText;
    public static String fallbackText;
    public static double ratio;

    static {
        // Runs once when the class is loaded, before any static method can run.
        StringCache.preload(-765814779503075L, -765810484535779L, -765823369437667L);
        matcher = null;
        defaultText = StringDecoder.decode(-765819074470371L);
        fallbackText = StringDecoder.decode(-765866319110627L);
        ratio = 0.0;
    }

    /**
     * Looks up the error message for a field type and shows it. str is the type, tested against
     * Constants.fieldTypes in index order ignoring case, and str2 is text put into the message,
     * such as a required length or a min and max pair. Any exception, including a null str or a
     * resource id that getString cannot find, is swallowed and nothing is shown.
     */
    public static void showError(String str, String str2, Activity activity) {
        try {
            // Only the first matching branch runs; a type equal to Constants.fieldTypes[3]
            // ignoring case loads that branch's resource and skips the rest. Types 10 to 13 and 14
            // to 17 map pairwise to the same four messages.
            if (str.equalsIgnoreCase(Constants.fieldTypes[0])) {
                message = activity.getResources().getString(2131755244);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[1])) {
                message = activity.getResources().getString(2131756344);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[2])) {
                message = activity.getResources().getString(2131756342);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[3])) {
                message = activity.getResources().getString(2131755339);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[4])) {
                message = activity.getResources().getString(2131755069);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[5])) {
                message = activity.getResources().getString(2131755737);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[6])) {
                message = activity.getResources().getString(2131755718);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[7])) {
                message = activity.getResources().getString(2131755342);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[8])) {
                message = activity.getResources().getString(2131755066);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[9])) {
                message = activity.getResources().getString(2131755739);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[10])) {
                message = activity.getResources().getString(2131755936);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[11])) {
                message = activity.getResources().getString(2131755324);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[12])) {
                message = activity.getResources().getString(2131755838);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[13])) {
                message = activity.getResources().getString(2131755823);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[14])) {
                message = activity.getResources().getString(2131755936);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[15])) {
                message = activity.getResources().getString(2131755324);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[16])) {
                message = activity.getResources().getString(2131755838);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[17])) {
                message = activity.getResources().getString(2131755823);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[18])) {
                message = activity.getResources().getString(2131755889);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[19])) {
                message = activity.getResources().getString(2131755096);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[20])) {
                message = activity.getResources().getString(2131755045);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[21])) {
                message = activity.getResources().getString(2131755144);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[22])) {
                message = activity.getResources().getString(2131756049);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[23])) {
                message = activity.getResources().getString(2131756050);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[24])) {
                message = activity.getResources().getString(2131755881);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[25])) {
                message = activity.getResources().getString(2131755882);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[26])) {
                message = activity.getResources().getString(2131755621);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[27])) {
                message = activity.getResources().getString(2131755622);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[28])) {
                message = activity.getResources().getString(2131756377);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[29])) {
                message = activity.getResources().getString(2131756380);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[30])) {
                message = activity.getResources().getString(2131756370);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[31])) {
                message = activity.getResources().getString(2131756372);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[32])) {
                message = activity.getResources().getString(2131755067);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[33])) {
                message = activity.getResources().getString(2131755733);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[34])) {
                message = activity.getResources().getString(2131756373);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[35])) {
                message = activity.getResources().getString(2131755335);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[36])) {
                message = activity.getResources().getString(2131755158);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[37])) {
                message = activity.getResources().getString(2131755160);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[38])) {
                message = activity.getResources().getString(2131755375);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[39])) {
                message = activity.getResources().getString(2131755649);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[40])) {
                message = activity.getResources().getString(2131755291);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[41])) {
                message = activity.getResources().getString(2131756235);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[42])) {
                message = activity.getResources().getString(2131755150);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[43])) {
                message = activity.getResources().getString(2131755148);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[44])) {
                message = activity.getResources().getString(2131755085);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[45])) {
                message = activity.getResources().getString(2131755153);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[46])) {
                message = activity.getResources().getString(2131756263);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[47])) {
                message = activity.getResources().getString(2131755611);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[48])) {
                message = activity.getResources().getString(2131755180);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[49])) {
                message = activity.getResources().getString(2131755175);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[50])) {
                message = activity.getResources().getString(2131755137);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[51])) {
                message = activity.getResources().getString(2131755133);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[52])) {
                message = activity.getResources().getString(2131755234);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[53])) {
                message = activity.getResources().getString(2131755235);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[69])) {
                message = activity.getResources().getString(2131755808);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[70])) {
                message = activity.getResources().getString(2131755417);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[77])) {
                message = activity.getResources().getString(2131756242);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[78])) {
                message = activity.getResources().getString(2131756241);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[79])) {
                message = activity.getResources().getString(2131755399);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[80])) {
                message = activity.getResources().getString(2131755536);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[81])) {
                message = activity.getResources().getString(2131755735);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[83])) {
                message = activity.getResources().getString(2131755746);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[84])) {
                message = activity.getResources().getString(2131756012);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[89])) {
                message = activity.getResources().getString(2131755191);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[90])) {
                message = activity.getResources().getString(2131755902);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[91])) {
                message = activity.getResources().getString(2131755879);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[92])) {
                message = activity.getResources().getString(2131756261);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[93])) {
                message = activity.getResources().getString(2131756009);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[94])) {
                message = activity.getResources().getString(2131755293);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[95])) {
                message = activity.getResources().getString(2131755313);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[96])) {
                message = activity.getResources().getString(2131755817);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[97])) {
                message = activity.getResources().getString(2131755819);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[98])) {
                message = activity.getResources().getString(2131755318);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[99])) {
                message = activity.getResources().getString(2131755288);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[100])) {
                message = activity.getResources().getString(2131755295);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[105])) {
                message = activity.getResources().getString(2131755284);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[106])) {
                message = activity.getResources().getString(2131756015);

            }
            // When the loaded text contains one decoded token, StringUtils.replaceAllOccurrences
            // puts str2 in place of a decoded token, and nonNullString wraps the result before
            // display.
            if (message.contains(StringDecoder.decode(-765329448198627L))) {
                message = StringUtils.nonNullString(StringUtils.replaceAllOccurrences(message, StringDecoder.decode(-765376692838883L), str2, false));
            }
            // Runs whether or not a branch matched above.
            AppUtils.showMessage(message, activity);

        } catch (Exception e) {
        }
    }

    /**
     * Looks up the hint for a field type and shows it, using the same first-match,
     * case-insensitive scan over Constants.fieldTypes as showError but a separate set of resources
     * and no text substitution. It is called when a value matches the reject pattern, fails a
     * value check, or is a sentinel bound in validateRangeBounds. Exceptions are swallowed and
     * nothing is shown.
     */
    public static void showHintFor(String str, Activity activity) {
        try {
            if (str.equalsIgnoreCase(Constants.fieldTypes[0])) {
                message = activity.getResources().getString(2131755245);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[1])) {
                message = activity.getResources().getString(2131756345);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[2])) {
                message = activity.getResources().getString(2131756343);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[3])) {
                message = activity.getResources().getString(2131755340);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[4])) {
                message = activity.getResources().getString(2131755070);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[5])) {
                message = activity.getResources().getString(2131755738);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[6])) {
                message = activity.getResources().getString(2131755728);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[7])) {
                message = activity.getResources().getString(2131755343);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[8])) {
                message = activity.getResources().getString(2131755066);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[9])) {
                message = activity.getResources().getString(2131755739);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[10])) {
                message = activity.getResources().getString(2131755941);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[11])) {
                message = activity.getResources().getString(2131755325);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[12])) {
                message = activity.getResources().getString(2131755839);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[13])) {
                message = activity.getResources().getString(2131755824);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[14])) {
                message = activity.getResources().getString(2131755941);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[15])) {
                message = activity.getResources().getString(2131755325);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[16])) {
                message = activity.getResources().getString(2131755839);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[17])) {
                message = activity.getResources().getString(2131755824);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[18])) {
                message = activity.getResources().getString(2131755893);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[19])) {
                message = activity.getResources().getString(2131755098);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[20]) || str.equalsIgnoreCase(Constants.fieldTypes[22]) || str.equalsIgnoreCase(Constants.fieldTypes[24]) || str.equalsIgnoreCase(Constants.fieldTypes[26])) {
                message = activity.getResources().getString(2131755046);
                ViewUtils.clearEditText(AppUtils.getCurrentInput());
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[21]) || str.equalsIgnoreCase(Constants.fieldTypes[23]) || str.equalsIgnoreCase(Constants.fieldTypes[25]) || str.equalsIgnoreCase(Constants.fieldTypes[27]) || str.equalsIgnoreCase(Constants.fieldTypes[29]) || str.equalsIgnoreCase(Constants.fieldTypes[31])) {
                message = activity.getResources().getString(2131755145);
                ViewUtils.clearEditText(AppUtils.getCurrentInput());
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[28])) {
                message = activity.getResources().getString(2131756378);
                ViewUtils.clearEditText(AppUtils.getCurrentInput());
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[30])) {
                message = activity.getResources().getString(2131756371);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[32])) {
                message = activity.getResources().getString(2131755068);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[33])) {
                message = activity.getResources().getString(2131755734);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[34])) {
                message = activity.getResources().getString(2131756374);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[35])) {
                message = activity.getResources().getString(2131755336);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[36])) {
                message = activity.getResources().getString(2131755159);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[37])) {
                message = activity.getResources().getString(2131755161);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[38])) {
                message = activity.getResources().getString(2131755376);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[39])) {
                message = activity.getResources().getString(2131755650);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[40])) {
                message = activity.getResources().getString(2131755292);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[41])) {
                message = activity.getResources().getString(2131756236);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[42])) {
                message = activity.getResources().getString(2131755151);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[43])) {
                message = activity.getResources().getString(2131755149);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[44])) {
                message = activity.getResources().getString(2131755086);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[45])) {
                message = activity.getResources().getString(2131755154);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[46])) {
                message = activity.getResources().getString(2131756264);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[47])) {
                message = activity.getResources().getString(2131755612);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[48])) {
                message = activity.getResources().getString(2131755181);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[49])) {
                message = activity.getResources().getString(2131755176);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[50])) {
                message = activity.getResources().getString(2131755138);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[51])) {
                message = activity.getResources().getString(2131755134);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[52])) {
                message = activity.getResources().getString(2131755237);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[53])) {
                message = activity.getResources().getString(2131755236);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[54])) {
                // Unlike showError, this chain covers indexes 54 to 56, 58, 59, 71 to 76, 85, 101
                // and 103, which the range, value and regex checks pass here, and has no branch
                // for 79, 80, 91 or 92.
                message = activity.getResources().getString(2131755653);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[55])) {
                message = activity.getResources().getString(2131755286);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[56])) {
                message = activity.getResources().getString(2131756320);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[58])) {
                message = activity.getResources().getString(2131755920);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[59])) {
                message = activity.getResources().getString(2131755922);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[69])) {
                message = activity.getResources().getString(2131755809);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[70])) {
                message = activity.getResources().getString(2131755420);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[71])) {
                message = activity.getResources().getString(2131755064);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[72])) {
                message = activity.getResources().getString(2131755930);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[73])) {
                message = activity.getResources().getString(2131755918);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[74])) {
                message = activity.getResources().getString(2131755094);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[75])) {
                // Types 74 and 75 share one hint.
                message = activity.getResources().getString(2131755094);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[76])) {
                message = activity.getResources().getString(2131756021);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[77])) {
                message = activity.getResources().getString(2131756243);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[78])) {
                message = activity.getResources().getString(2131756244);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[81])) {
                message = activity.getResources().getString(2131755736);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[83])) {
                message = activity.getResources().getString(2131755747);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[84])) {
                message = activity.getResources().getString(2131756013);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[85])) {
                message = activity.getResources().getString(2131755350);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[89])) {
                message = activity.getResources().getString(2131755192);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[90])) {
                message = activity.getResources().getString(2131755903);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[93])) {
                message = activity.getResources().getString(2131756010);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[94])) {
                message = activity.getResources().getString(2131755294);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[95])) {
                message = activity.getResources().getString(2131755314);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[96])) {
                message = activity.getResources().getString(2131755818);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[97])) {
                message = activity.getResources().getString(2131755820);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[98])) {
                message = activity.getResources().getString(2131755829);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[99])) {
                message = activity.getResources().getString(2131755289);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[100])) {
                message = activity.getResources().getString(2131755296);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[101])) {
                message = activity.getResources().getString(2131755042);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[103])) {
                message = activity.getResources().getString(2131756325);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[105])) {
                message = activity.getResources().getString(2131755285);
            } else if (str.equalsIgnoreCase(Constants.fieldTypes[106])) {
                message = activity.getResources().getString(2131756016);

            }

            // As in showError, this runs even when no branch matched, repeating the previous
            // message.
            AppUtils.showMessage(message, activity);
        } catch (Exception e) {
        }
    }

    /**
     * Returns true when str is blank after trimming, false when it has text. A null str throws
     * inside the try, and the value isBlank held from the previous call is returned. The activity
     * is not read.
     */
    public static boolean checkBlank(String str, Activity activity) {
        try {
            if (StringUtils.nonNullString(str.trim()).length() != 0) {
                StringUtils.nonNullString(str.trim());
                isBlank = false;
            } else {
                isBlank = true;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return isBlank;
    }

    /**
     * Returns true as soon as an element trims to empty, and stops scanning there; returns false
     * when all have text. For an empty array the loop never runs and hasBlank keeps its previous
     * value; a null element throws and the last value hasBlank held is returned.
     */
    public static boolean validateNotBlank(String[] strArr, Activity activity) {
        int i = 0;
        try {
            for (; i < strArr.length; i++) {
                if (StringUtils.nonNullString(strArr[i].trim()).length() == 0) {
                    hasBlank = true;
                    break;
                } else {
                    StringUtils.nonNullString(strArr[i].toString().trim());
                    hasBlank = false;
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return hasBlank;
    }

    /**
     * Delegates to validatePasswordChange; true means the change is rejected and its message has
     * already been shown.
     */
    public static boolean checkPasswordChange(String str, String str2, String str3, Activity activity) {
        try {
            mismatch = validatePasswordChange(str, str2, str3, activity);
        } catch (Exception e) {
            e.getStackTrace();
        }
        return mismatch;
    }

    /**
     * str is the current value, str2 the new one and str3 its confirmation. Returns true, with a
     * message, when the confirmation differs or the new value equals the current one; returns
     * false when the change can go ahead.
     */
    public static boolean validatePasswordChange(String str, String str2, String str3, Activity activity) {
        try {
            // The confirmation is tested first, so when both rules fail only the mismatch message
            // appears. Example: current 1234, new 5678, confirm 5678 gives false; new 1234 and
            // confirm 1234 give true through the second branch.
            if (!str2.equals(str3)) {
                mismatch = true;
                AppUtils.showMessage(activity.getResources().getString(2131755830), activity);
            } else if (str.equals(str2)) {
                mismatch = true;
                AppUtils.showMessage(activity.getResources().getString(2131755320), activity);
            } else {
                mismatch = false;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return mismatch;
    }

    /**
     * Same rules and order as validatePasswordChange with a different pair of messages; equals is
     * case-sensitive, so new Abc with confirm abc is a mismatch.
     */
    public static boolean validatePasswordChangeAlt(String str, String str2, String str3, Activity activity) {
        try {
            if (!str2.equals(str3)) {
                mismatch = true;
                AppUtils.showMessage(activity.getResources().getString(2131755831), activity);
            } else if (str.equals(str2)) {
                mismatch = true;
                AppUtils.showMessage(activity.getResources().getString(2131755321), activity);
            } else {
                mismatch = false;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return mismatch;
    }

    /**
     * Returns true, showing the mismatch message, when the strings differ by String.equals, and
     * false when identical. A null str throws and mismatch from the previous call is returned.
     */
    public static boolean validateConfirmation(String str, String str2, Activity activity) {
        try {
            if (!str.equals(str2)) {
                mismatch = true;
                AppUtils.showMessage(activity.getResources().getString(2131755830), activity);
            } else {
                mismatch = false;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return mismatch;
    }

    /**
     * Same test and message as validateConfirmation.
     */
    public static boolean validateMatch(String str, String str2, Activity activity) {
        try {
            if (!str.equals(str2)) {
                mismatch = true;
                AppUtils.showMessage(activity.getResources().getString(2131755830), activity);
            } else {
                mismatch = false;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return mismatch;
    }

    /**
     * Same three-way rule and order as validatePasswordChange, with its own messages;
     * isInvalidTPinChange and isInvalidTPinEntry reach it.
     */
    public static boolean validateNewValue(String str, String str2, String str3, Activity activity) {
        try {
            if (!str2.equals(str3)) {
                mismatch = true;
                AppUtils.showMessage(activity.getResources().getString(2131755832), activity);
            } else if (str.equals(str2)) {
                mismatch = true;
                AppUtils.showMessage(activity.getResources().getString(2131755322), activity);
            } else {
                mismatch = false;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return mismatch;
    }

    /**
     * Checks a value for the value-style types that validateAll sends here (75, 56, 101 and 103)
     * against decoded rejected forms. Returns true only when the value passes both tests below; on
     * failure it shows either the type's hint or a type-specific message.
     */
    public static boolean validateFieldValue(String str, String str2, Activity activity) {
        try {
            // First test: a value that starts with a decoded prefix, or that becomes empty once
            // the first regex match of a decoded pattern is replaced by a decoded string, fails
            // and gets the type's hint from showHintFor.
            if (!str.startsWith(StringDecoder.decode(-765269318656483L)) && str.replaceFirst(StringDecoder.decode(-765277908591075L), StringDecoder.decode(-765295088460259L)).length() != 0) {
                // Second test: a value equal to any of four decoded literals, or empty, fails.
                if (!str.equals(StringDecoder.decode(-765307973362147L)) && !str.equals(StringDecoder.decode(-765316563296739L)) && !str.equals(StringDecoder.decode(-765325153231331L)) && !str.equals(StringDecoder.decode(-765466887152099L)) && str.length() != 0) {
                    valid = true;
                } else {
                    valid = false;
                    // Only types 75, 56, 58, 59, 101 and 103 have a message here; any other type
                    // fails without one.
                    if (str2.equalsIgnoreCase(Constants.fieldTypes[75])) {
                        AppUtils.showMessage(activity.getResources().getString(2131755090), activity);
                    } else if (str2.equalsIgnoreCase(Constants.fieldTypes[56])) {
                        AppUtils.showMessage(activity.getResources().getString(2131756319), activity);
                    } else if (str2.equalsIgnoreCase(Constants.fieldTypes[58])) {
                        AppUtils.showMessage(activity.getResources().getString(2131755919), activity);
                    } else if (str2.equalsIgnoreCase(Constants.fieldTypes[59])) {
                        AppUtils.showMessage(activity.getResources().getString(2131755921), activity);
                    } else if (str2.equalsIgnoreCase(Constants.fieldTypes[101])) {
                        AppUtils.showMessage(activity.getResources().getString(2131755041), activity);
                    } else if (str2.equalsIgnoreCase(Constants.fieldTypes[103])) {
                        AppUtils.showMessage(activity.getResources().getString(2131756324), activity);
                    }
                }
            } else {
                valid = false;
                showHintFor(str2, activity);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return valid;
    }

    /**
     * Checks that an amount does not exceed a bound, writes the amount into textView and sets
     * button to match. str is the amount and str2 the bound; both lose currency symbols through
     * StringUtils.replaceCurrencySymbols before the numeric comparison in validateRangeBounds,
     * while textView shows str as given.
     */
    public static boolean validateAmountInRange(String str, String str2, TextView textView, Button button, Activity activity) {
        try {
            String string = activity.getResources().getString(2131755332);
            String replaceCurrencySymbols = StringUtils.replaceCurrencySymbols(str, activity);
            String replaceCurrencySymbols2 = StringUtils.replaceCurrencySymbols(str2, activity);
            String rangeType = StringDecoder.decode(-765917858718179L);
            // The field-type array handed on holds only fieldTypes[106].
            String[] strArr = new String[]{Constants.fieldTypes[106]};
            boolean validateRangeBounds = validateRangeBounds(replaceCurrencySymbols, replaceCurrencySymbols2, rangeType, strArr, activity);
            // Stored before the view, button and toast are touched, so an exception from them
            // still returns the comparison result.
            lastResult = validateRangeBounds;
            if (validateRangeBounds) {
                // The label and the raw amount are joined with one decoded separator on success
                // and another on failure.
                textView.setText(string + StringDecoder.decode(-765913563750883L) + str);
                // booleanValues[0] is passed on success and booleanValues[1] on failure;
                // InputFieldUtils decides what each does to the button.
                InputFieldUtils.setButtonEnabled(button, AppConstants2.booleanValues[0], activity);
            } else {
                textView.setText(string + StringDecoder.decode(-765922153685475L) + str);
                // The toast depends on whether the raw amount begins with a decoded prefix, not on
                // which rule failed.
                if (str.startsWith(StringDecoder.decode(-765930743620067L))) {
                    Toast.makeText(activity, activity.getResources().getString(2131755090), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131755619), Toast.LENGTH_SHORT).show();
                }

                InputFieldUtils.setButtonEnabled(button, AppConstants2.booleanValues[1], activity);
            }
        } catch (Exception e) {
            // Logged through AppUtils.logException rather than swallowed.
            AppUtils.logException(e);
        }
        return lastResult;
    }

    /**
     * Compares lower and upper bounds given as text: str is the lower, str2 the upper, str3 the
     * range type and strArr the pair of field types used to pick messages. Checks run in order:
     * empty lower, empty upper, sentinel lower, sentinel upper, then numeric order; the first
     * failure sets valid to false and may show a message. Equal bounds pass. Any exception yields
     * false.
     */
    public static boolean validateRangeBounds(String str, String str2, String str3, String[] strArr, Activity activity) {
        try {
            // An empty lower bound fails. Type 57 gets a message when strArr[0] is type 58; other
            // types get one when strArr[0] is type 75 or 54; other combinations fail with no
            // message.
            if (StringUtils.nonNullString(str).length() != 0) {
                StringUtils.nonNullString(str);
                if (StringUtils.nonNullString(str2).length() != 0) {
                    StringUtils.nonNullString(str2);
                    // A lower bound equal to any of four decoded literals, or starting with a
                    // decoded prefix, is rejected before parsing; the upper bound is tested the
                    // same way against its own decoded set.
                    if (!str.equals(StringDecoder.decode(-765484067021283L)) && !str.startsWith(StringDecoder.decode(-765492656955875L)) && !str.equals(StringDecoder.decode(-765501246890467L)) && !str.equals(StringDecoder.decode(-765509836825059L)) && !str.equals(StringDecoder.decode(-765531311661539L))) {
                        if (!str2.equals(StringDecoder.decode(-765411052577251L)) && !str2.startsWith(StringDecoder.decode(-765419642511843L)) && !str2.equals(StringDecoder.decode(-765428232446435L)) && !str2.equals(StringDecoder.decode(-765436822381027L)) && !str2.equals(StringDecoder.decode(-765441117348323L))) {
                            // Each bound gets a decoded suffix appended unless it already contains
                            // a decoded token, and that text is what Double.parseDouble reads.
                            String lowerText = !str.contains(StringDecoder.decode(-765458297217507L)) ? str + StringDecoder.decode(-766154081919459L) : str;
                            String upperText = !str2.contains(StringDecoder.decode(-766171261788643L)) ? str2 + StringDecoder.decode(-766179851723235L) : str2;
                            // A value that is not a number throws NumberFormatException here, and
                            // the catch sets valid to false and returns it.
                            Double valueOf = Double.parseDouble(lowerText);
                            Double valueOf2 = Double.parseDouble(upperText);
                            valid = false;
                            // Only lower greater than upper fails: parsed values 1500.0 and 1000.0
                            // fail, 1000.0 and 1000.0 pass, 200.0 and 1000.0 pass.
                            if (valueOf > valueOf2) {
                                valid = false;
                                // The failure message is picked by range type: 57, 82, 54, 86, 87
                                // and 88 each have their own, and any other type fails with no
                                // message.
                                if (str3.equalsIgnoreCase(Constants.fieldTypes[57])) {
                                    AppUtils.showMessage(activity.getResources().getString(2131755923), activity);
                                } else if (str3.equalsIgnoreCase(Constants.fieldTypes[82])) {
                                    AppUtils.showMessage(activity.getResources().getString(2131755412), activity);
                                } else if (str3.equalsIgnoreCase(Constants.fieldTypes[54])) {
                                    AppUtils.showMessage(activity.getResources().getString(2131755011), activity);
                                } else if (str3.equalsIgnoreCase(Constants.fieldTypes[86])) {
                                    AppUtils.showMessage(activity.getResources().getString(2131755091), activity);
                                } else if (str3.equalsIgnoreCase(Constants.fieldTypes[87])) {
                                    AppUtils.showMessage(activity.getResources().getString(2131755196), activity);
                                } else if (str3.equalsIgnoreCase(Constants.fieldTypes[88])) {
                                    AppUtils.showMessage(activity.getResources().getString(2131755654), activity);
                                }

                            } else {
                                valid = true;
                            }
                        } else {
                            valid = false;
                            // A sentinel upper bound gets a message only for range type 57 whose
                            // second field type is 59, the pair validateAll builds for 57.
                            if (str3.equalsIgnoreCase(Constants.fieldTypes[57]) && strArr[1].equalsIgnoreCase(Constants.fieldTypes[59])) {
                                AppUtils.showMessage(activity.getResources().getString(2131755920), activity);
                            }
                        }
                    } else {
                        // Sentinel lower bound: type 57 shows a message when its first field type
                        // is 58; type 86 shows the hint for its second field type when that is 75;
                        // other types show the hint for a first field type of 75 or 54.
                        valid = false;
                        if (str3.equalsIgnoreCase(Constants.fieldTypes[57])) {
                            if (strArr[0].equalsIgnoreCase(Constants.fieldTypes[58])) {
                                AppUtils.showMessage(activity.getResources().getString(2131755922), activity);
                            }
                        } else if (str3.equalsIgnoreCase(Constants.fieldTypes[86])) {
                            if (strArr[1].equalsIgnoreCase(Constants.fieldTypes[75])) {
                                showHintFor(strArr[1], activity);
                            }
                        } else if (strArr[0].equalsIgnoreCase(Constants.fieldTypes[75])) {
                            showHintFor(strArr[0], activity);
                        } else if (strArr[0].equalsIgnoreCase(Constants.fieldTypes[54])) {
                            showHintFor(strArr[0], activity);
                        }
                    }
                } else {
                    valid = false;
                    // Empty upper bound, reported under the same condition as a sentinel upper
                    // bound but with a different message.
                    if (str3.equalsIgnoreCase(Constants.fieldTypes[57]) && strArr[1].equalsIgnoreCase(Constants.fieldTypes[59])) {
                        AppUtils.showMessage(activity.getResources().getString(2131755919), activity);
                    }
                }
            } else {
                valid = false;
                if (str3.equalsIgnoreCase(Constants.fieldTypes[57])) {
                    if (strArr[0].equalsIgnoreCase(Constants.fieldTypes[58])) {
                        AppUtils.showMessage(activity.getResources().getString(2131755921), activity);
                    }
                } else if (strArr[0].equalsIgnoreCase(Constants.fieldTypes[75])) {
                    AppUtils.showMessage(activity.getResources().getString(2131755090), activity);
                } else if (strArr[0].equalsIgnoreCase(Constants.fieldTypes[54])) {
                    AppUtils.showMessage(activity.getResources().getString(2131755652), activity);
                }
            }
        } catch (Exception e) {
            // Null bounds, an strArr too short for an index read above, or any other exception
            // also end here with false and no message.
            e.getStackTrace();
            valid = false;
        }
        return valid;
    }

    /**
     * Accepts a start and end date in strArr[0] and strArr[1], parsed with pattern str, only when
     * start is strictly before end; equal and reversed dates each show their own message. Unlike
     * validateDateSpan, neither date is compared with today. A parse failure or short array
     * returns false silently.
     */
    public static boolean validateDateOrder(String[] strArr, String str, Activity activity) {
        try {
            Calendar instance = Calendar.getInstance();
            calendar = instance;
            // Calendar field 1 is YEAR, 2 is MONTH (zero-based) and 5 is DAY_OF_MONTH.
            year = instance.get(1);
            month = calendar.get(2);
            day = calendar.get(5);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.ENGLISH);
            dateFormat = simpleDateFormat;
            // A second formatter with the same pattern parses the inputs; both use Locale.ENGLISH,
            // so month or day names in the pattern are read in English whatever the device locale.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(str, Locale.ENGLISH);
            Calendar instance2 = Calendar.getInstance();
            instance2.set(year, month, day);
            // Today's date is set on a fresh calendar that keeps the current time of day, then
            // formatted and parsed back below, so today carries only what the pattern holds; with
            // a date-only pattern it becomes midnight today.
            todayText = simpleDateFormat.format(instance2.getTime());
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into
            // the next month instead of failing; text whose start cannot be parsed throws
            // ParseException, which the catch turns into false.
            startDate = simpleDateFormat2.parse(StringUtils.nonNullString(strArr[0]));
            endDate = simpleDateFormat2.parse(StringUtils.nonNullString(strArr[1]));
            today = simpleDateFormat2.parse(todayText);
            long days = (endDate.getTime() - startDate.getTime()) / 86400000L;
            // Date.compareTo compares milliseconds, so with a date-only pattern two entries for
            // the same day are equal and rejected.
            if (startDate.compareTo(endDate) == 0) {
                AppUtils.showMessage(activity.getResources().getString(2131756249), activity);
                validDateRange = false;
            } else if (startDate.compareTo(endDate) > 0) {
                AppUtils.showMessage(activity.getResources().getString(2131755628), activity);
                validDateRange = false;
            } else {
                validDateRange = true;
            }
        } catch (Exception e) {
            e.getStackTrace();
            validDateRange = false;
        }
        return validDateRange;
    }

    /**
     * Tokens 2, 1 and 0 of str, split on dateSeparators[0], supply the year, month and day
     * arguments of GregorianCalendar, in that order, with the month taken as one less than token 1.
     */
    public static boolean validateAge(String str, String str2, int i, int i2, Activity activity) {
        try {
            // The birth date is midnight of that day in the default time zone; GregorianCalendar
            // is lenient, so a month token of 13 rolls into the next year instead of throwing.
            GregorianCalendar gregorianCalendar = new GregorianCalendar(Integer.valueOf(StringUtils.tokenAtOrDefault(str, AppConstants2.dateSeparators[0], 2)).intValue(), Integer.valueOf(StringUtils.tokenAtOrDefault(str, AppConstants2.dateSeparators[0], 1)).intValue() - 1, Integer.valueOf(StringUtils.tokenAtOrDefault(str, AppConstants2.dateSeparators[0], 0)).intValue());
            Calendar gregorianCalendar2 = new GregorianCalendar();
            // The cutoff is now minus 18 years (field 1 is YEAR), keeping the current time of day.
            gregorianCalendar2.add(1, -18);
            // A birth date after the cutoff means younger than 18 and fails. A person whose 18th
            // birthday is today passes, because the birth calendar is at midnight and the cutoff
            // at the current time, which is later unless it is exactly midnight.
            if (gregorianCalendar2.before(gregorianCalendar)) {
                ageValid = false;
            } else {
                ageValid = true;
            }
            if (!ageValid) {
                // The failure message comes from showError for type str2, with i and i2 joined by
                // a decoded separator as the substitution text.
                showError(str2, String.valueOf(i) + StringDecoder.decode(-766085362442723L) + String.valueOf(i2), activity);
            }
        } catch (Exception e) {
            // A non-numeric token throws NumberFormatException, and false is returned without a
            // message.
            e.getStackTrace();
            ageValid = false;
        }
        return ageValid;
    }

    /**
     * Validates a form field by field. The arrays run in parallel: strArr values, strArr2 field
     * types, iArr and iArr2 two numeric limits, zArr and zArr2 two flags per field. A field whose
     * zArr2 flag is true goes straight to validateField; otherwise its type picks a dedicated
     * check. The loop stops at the first failing field, whose check has already shown its message,
     * and returns false.
     */
    public static boolean validateAll(String[] strArr, String[] strArr2, int[] iArr, int[] iArr2, boolean[] zArr, boolean[] zArr2, Activity activity) {
        try {
            StringDecoder.decode(-765733175124451L);
            StringDecoder.decode(-765333743165923L);
            for (int i = 0; i < strArr.length; i++) {
                // Values and types are trimmed, so type matching and length checks ignore
                // surrounding spaces; a null entry throws and ends the loop through the outer
                // catch.
                String nonNullString = StringUtils.nonNullString(strArr[i].trim());
                String nonNullString2 = StringUtils.nonNullString(strArr2[i].trim());
                // iArr2 becomes i2 and iArr becomes i3; validateField and validateAge receive i3
                // then i2, while validateRegex receives only i2.
                int i2 = iArr2[i];
                int i3 = iArr[i];
                boolean z2 = zArr[i];
                boolean z3 = zArr2[i];
                if (!z3) {
                    // Type 85 must pass validateRegex and then validateField; either failing ends
                    // the loop.
                    if (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[85])) {
                        lastResult = validateRegex(nonNullString, nonNullString2, i2, activity);
                        if (lastResult) {
                            lastResult = validateField(nonNullString, nonNullString2, i3, i2, z2, z3, activity);
                            if (!lastResult) {
                                break;
                            }
                        } else {
                            break;
                        }
                    } else if (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[60])) {
                        boolean nameResult;
                        try {
                            nameResult = validateNameValue(nonNullString, activity);
                            nameValid = nameResult;
                        } catch (Exception e) {
                            e.getStackTrace();
                            nameResult = nameValid;
                        }
                        lastResult = nameResult;
                        if (!lastResult) {
                            break;
                        }
                    } else if (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[74])) {
                        try {
                            if (nonNullString.equalsIgnoreCase(AppConstants2.selectionValues[1])) {
                                flagValid = false;
                                if (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[74])) {
                                    AppUtils.showMessage(activity.getResources().getString(2131756280), activity);
                                }
                            } else {
                                flagValid = true;
                            }
                        } catch (Exception e2) {
                            e2.getStackTrace();
                        }
                        lastResult = flagValid;
                        if (!lastResult) {
                            break;
                        }
                    } else if (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[75]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[56]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[101]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[103])) {
                        lastResult = validateFieldValue(nonNullString, nonNullString2, activity);
                        if (!lastResult) {
                            break;
                        }
                    } else if (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[61]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[63]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[65])) {
                        lastResult = validateDateSpan(StringSplitter.split(nonNullString, AppConstants2.rangeSeparator), AppConstants2.dateFormats[0], activity);
                        if (!lastResult) {
                            break;
                        }
                    } else if (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[62])) {
                        lastResult = validateDateNotSame(StringSplitter.split(nonNullString, AppConstants2.rangeSeparator), AppConstants2.dateFormats[0], activity);
                        if (!lastResult) {
                            break;
                        }
                    } else if (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[64])) {
                        lastResult = validateDateOrder(StringSplitter.split(nonNullString, AppConstants2.rangeSeparator), AppConstants2.dateFormats[0], activity);
                        if (!lastResult) {
                            break;
                        }
                    } else if (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[57]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[82]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[54]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[86]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[87]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[88])) {
                        String[] bounds = StringSplitter.split(nonNullString, AppConstants2.rangeSeparator);
                        // Type 57 uses types 58 and 59, type 86 uses 86 and 75, types 87 and 88
                        // use 75 and the type itself, and types 82 and 54 use 75 and 82.
                        String[] strArr3 = nonNullString2.equalsIgnoreCase(Constants.fieldTypes[57]) ? new String[]{Constants.fieldTypes[58], Constants.fieldTypes[59]} : nonNullString2.equalsIgnoreCase(Constants.fieldTypes[86]) ? new String[]{Constants.fieldTypes[86], Constants.fieldTypes[75]} : (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[87]) || nonNullString2.equalsIgnoreCase(Constants.fieldTypes[88])) ? new String[]{Constants.fieldTypes[75], nonNullString2} : new String[]{Constants.fieldTypes[75], Constants.fieldTypes[82]};
                        // bounds[0] is taken as the lower limit and bounds[1] as the upper.
                        lastResult = validateRangeBounds(bounds[0], bounds[1], nonNullString2, strArr3, activity);
                        if (!lastResult) {
                            break;
                        }
                    } else if (nonNullString2.equalsIgnoreCase(Constants.fieldTypes[79])) {
                        lastResult = validateAge(nonNullString, nonNullString2, i3, i2, activity);
                        if (!lastResult) {
                            break;
                        }
                    } else {
                        // Any other type falls back to the length and reject-pattern checks in
                        // validateField.
                        lastResult = validateField(nonNullString, nonNullString2, i3, i2, z2, z3, activity);
                        if (!lastResult) {
                            break;
                        }
                    }
                } else {
                    // With zArr2 true the type dispatch is skipped, so even a date or range type
                    // is checked only by validateField.
                    lastResult = validateField(nonNullString, nonNullString2, i3, i2, z2, z3, activity);
                    if (!lastResult) {
                        break;
                    }
                }
            }
            // With empty arrays the loop never runs and lastResult keeps whatever an earlier check
            // stored.
            return lastResult;
        } catch (Exception e3) {
            // Arrays shorter than strArr or any other exception is logged, and lastResult is
            // returned as the previous field left it: true when earlier fields passed, or the
            // value from before the call when the first field throws.
            AppUtils.logException(e3);
            return lastResult;
        }
    }

    /**
     * Accepts a start and end date pair, parsed with pattern str, when start is not after end,
     * neither date is after today and the span is at most 180 days. Each failure shows its own
     * message in that order of checks.
     */
    public static boolean validateDateSpan(String[] strArr, String str, Activity activity) {
        try {
            Calendar instance = Calendar.getInstance();
            calendar = instance;
            year = instance.get(1);
            month = calendar.get(2);
            day = calendar.get(5);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.ENGLISH);
            dateFormat = simpleDateFormat;
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(str, Locale.ENGLISH);
            Calendar instance2 = Calendar.getInstance();
            instance2.set(year, month, day);
            todayText = simpleDateFormat.format(instance2.getTime());
            startDate = simpleDateFormat2.parse(StringUtils.nonNullString(strArr[0]));
            endDate = simpleDateFormat2.parse(StringUtils.nonNullString(strArr[1]));
            today = simpleDateFormat2.parse(todayText);
            // Whole days between the dates, truncated: January 1 to June 30 of a non-leap year is
            // 180 and passes, January 1 to July 1 is 181 and fails. Across a daylight-saving
            // change in the default zone the difference can be an hour short and is rounded down.
            int time = (int) ((endDate.getTime() - startDate.getTime()) / 86400000L);
            // A start equal to the end passes, as does either date equal to today.
            if (startDate.compareTo(endDate) > 0) {
                AppUtils.showMessage(activity.getResources().getString(2131755628), activity);
                validDateRange = false;
            } else if (startDate.compareTo(today) > 0) {
                AppUtils.showMessage(activity.getResources().getString(2131755627), activity);
                validDateRange = false;
            } else if (endDate.compareTo(today) > 0) {
                AppUtils.showMessage(activity.getResources().getString(2131755629), activity);
                validDateRange = false;
            } else if (time > 180) {
                AppUtils.showMessage(activity.getResources().getString(2131755625), activity);
                validDateRange = false;
            } else {
                validDateRange = true;
            }
        } catch (Exception e) {
            e.getStackTrace();
            // A parse failure or missing element is reported with the same message as an over-long
            // span.
            AppUtils.showMessage(activity.getResources().getString(2131755625), activity);
            validDateRange = false;
        }
        return validDateRange;
    }

    /**
     * Length and reject-pattern check. str is the value, str2 its type, i and i2 the lower and
     * upper limits, z chooses range or exact length, and z2 chooses the optional path. When z2
     * equals AppConstants2.booleanValues[0] the value goes through validateOptionalField;
     * otherwise type 70 goes to validatePattern and other types to a length check. A passing
     * length is then tested against Constants.rejectRegex.
     */
    public static boolean validateField(String str, String str2, int i, int i2, boolean z, boolean z2, Activity activity) {
        try {
            if (z2 == AppConstants2.booleanValues[0]) {
                lastResult = validateOptionalField(str, str2, i, i2, z, z2, activity);
                if (lastResult) {
                    // matches needs the whole value to fit Constants.rejectRegex; a match fails
                    // the field and shows the type's hint.
                    if (str.matches(Constants.rejectRegex)) {
                        lastResult = false;
                        showHintFor(str2, activity);
                    } else {
                        lastResult = true;
                    }
                } else {
                    lastResult = false;
                }
            } else {
                if (str2.equalsIgnoreCase(Constants.fieldTypes[70])) {
                    lastResult = validatePattern(str, str2, i2, z2, activity);
                } else {
                    // z equal to booleanValues[0] means i to i2 inclusive; otherwise the value
                    // must be exactly i2 characters, because validateMinLength accepts only a
                    // length equal to its limit.
                    if (z == AppConstants2.booleanValues[0]) {
                        lengthValid = validateLengthRange(str, str2, i, i2, activity);
                    } else {
                        lengthValid = validateMinLength(str, str2, i2, activity);
                    }
                    if (lengthValid) {
                        if (str.matches(Constants.rejectRegex)) {
                            lastResult = false;
                            showHintFor(str2, activity);
                        } else {
                            lastResult = true;
                        }
                    } else {
                        lastResult = false;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Exceptions are swallowed with no message, returning lastResult as it stood.
        return lastResult;
    }

    /**
     * Format check for type 70. An empty value with z true fails with no message; otherwise the
     * value, with every match of a decoded regex replaced by a decoded string, must match
     * Constants.formatPattern in full, and a mismatch shows the type's error with i as
     * substitution text. An empty value with z false goes through the pattern check.
     */
    public static boolean validatePattern(String str, String str2, int i, boolean z, Activity activity) {
        try {
            if (str.length() == 0 && z) {
                patternValid = false;
            } else if (!Constants.formatPattern.matcher(str.replaceAll(StringDecoder.decode(-766197031592419L), StringDecoder.decode(-766209916494307L))).matches()) {
                patternValid = false;
                showError(str2, String.valueOf(i), activity);
            } else {
                patternValid = true;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return patternValid;
    }

    /**
     * Passes only when the length equals i exactly: with i of 10, 9 characters fail, 10 pass
     * subject to the prefix rule below, and 11 fail through the final else. Each failure shows the
     * type's error with i as substitution text.
     */
    public static boolean validateMinLength(String str, String str2, int i, Activity activity) {
        try {
            if (str.length() < i) {
                lengthValid = false;
            } else if (str.length() >= i && str.length() <= i) {
                if (str.length() == i) {
                    str.startsWith(activity.getResources().getString(2131755719));
                    // At length i, a value starting with either of two resource prefixes passes;
                    // one starting with neither fails for type 6 and passes for any other type.
                    if (!str.startsWith(activity.getResources().getString(2131755725))) {
                        str.startsWith(activity.getResources().getString(2131755721));
                        if (!str.startsWith(activity.getResources().getString(2131755726)) && str2.equalsIgnoreCase(Constants.fieldTypes[6])) {
                            lengthValid = false;
                        } else {
                            lengthValid = true;
                        }
                    } else {
                        lengthValid = true;
                    }
                } else {
                    lengthValid = true;
                }
            } else {
                lengthValid = false;
            }
            boolean result = lengthValid;
            // The error is shown only on failure, after lengthValid is settled.
            if (!result) {
                showError(str2, String.valueOf(i), activity);
                result = lengthValid;
            }
            return result;
        } catch (Exception e) {
            e.getStackTrace();
            return lengthValid;
        }
    }

    /**
     * Passes when the length lies between i and i2 inclusive; with i 4 and i2 8, 3 characters
     * fail, 6 pass and 9 fail. Type 6 is handed to validateNameLength, which also applies the
     * reject pattern. On failure the type's error is shown with i and i2 joined by a decoded
     * separator.
     */
    public static boolean validateLengthRange(String str, String str2, int i, int i2, Activity activity) {
        try {
            if (str2.equalsIgnoreCase(Constants.fieldTypes[6])) {
                rangeOk = validateNameLength(str, i, i2, str2, activity);
            } else if (str.length() >= i) {
                if (str.length() >= i && str.length() <= i2) {
                    rangeOk = true;
                } else {
                    rangeOk = false;
                }
            } else {
                rangeOk = false;
            }
            // For type 6 this runs after validateNameLength, so a rejected value can get both its
            // hint and this error.
            if (!rangeOk) {
                showError(str2, String.valueOf(i) + StringDecoder.decode(-766214211461603L) + String.valueOf(i2), activity);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return rangeOk;
    }

    /**
     * Name-field check: a value matching Constants.rejectRegex fails with the type's hint before
     * any length test; otherwise it passes when its length is between i and i2 inclusive. A length
     * failure shows no message here; validateLengthRange and validateOptionalField show it.
     */
    public static boolean validateNameLength(String str, int i, int i2, String str2, Activity activity) {
        try {
            if (str.matches(Constants.rejectRegex)) {
                lengthRangeValid = false;
                showHintFor(str2, activity);
            } else if (str.length() < i) {
                lengthRangeValid = false;
            } else {
                // The prefix checks below do not affect the result
                if ((str.length() <= i || str.length() >= i2) && str.length() <= i2
                        && (str.length() != i2 || str.startsWith(activity.getResources().getString(2131755719)))
                        && (str.length() <= i2 || str.startsWith(activity.getResources().getString(2131755719)))
                        && (str.length() != i2 || str.startsWith(activity.getResources().getString(2131755721)))
                        && (str.length() <= i2 || str.startsWith(activity.getResources().getString(2131755721)))
                        && (str.length() != i2 || !str.startsWith(activity.getResources().getString(2131755725)))
                        && (str.length() <= i2 || !str.startsWith(activity.getResources().getString(2131755725)))
                        && (str.length() != i2 || !str.startsWith(activity.getResources().getString(2131755726)))
                        && str.length() > i2) {
                    str.startsWith(activity.getResources().getString(2131755726));
                }
                // This inclusive range test alone decides the result once the reject check has
                // passed.
                if (str.length() >= i && str.length() <= i2) {
                    lengthRangeValid = true;
                } else {
                    lengthRangeValid = false;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return lengthRangeValid;
    }

    /**
     * Regex check for types 6 and 85. The first fieldPattern match must cover the whole value; the
     * reject pattern is then tested, then the match result, and type 6 further needs exactly i
     * characters through validateMinLength. For other types patternMatched is not recomputed, so
     * the outcome depends on the previous call.
     */
    public static boolean validateRegex(String str, String str2, int i, Activity activity) {
        try {
            if (str2.equalsIgnoreCase(Constants.fieldTypes[6]) || str2.equalsIgnoreCase(Constants.fieldTypes[85])) {
                matcher = Constants.fieldPattern.matcher(str);
                // find returns the leftmost match; comparing its group with str requires that
                // match to be the entire value, so if the pattern finds 123 inside 123a the group
                // differs and the value fails.
                patternMatched = matcher.find() && matcher.group().equals(str);
            }
            // The reject pattern is checked before the match result, so a value failing both gets
            // only the hint.
            if (str.matches(Constants.rejectRegex)) {
                matchesValid = false;
                showHintFor(str2, activity);
            } else if (!patternMatched) {
                matchesValid = false;
                showError(str2, String.valueOf(i), activity);
            } else if (str2.equalsIgnoreCase(Constants.fieldTypes[6])) {
                matchesValid = validateMinLength(str, str2, i, activity);
            } else {
                matchesValid = true;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return matchesValid;
    }

    /**
     * Optional-field path of validateField: an empty value passes at once. A non-empty value gets
     * the format check for type 70, the name check for type 6, or the inclusive i to i2 length
     * range otherwise.
     */
    public static boolean validateOptionalField(String str, String str2, int i, int i2, boolean z, boolean z2, Activity activity) {
        try {
            if (str.length() != 0) {
                if (str2.equalsIgnoreCase(Constants.fieldTypes[70])) {
                    fieldValid = validatePattern(str, str2, i2, z2, activity);
                } else {
                    if (str2.equalsIgnoreCase(Constants.fieldTypes[6])) {
                        fieldValid = validateNameLength(str, i, i2, str2, activity);
                    } else {
                        fieldValid = validateLengthRange(str, str2, i, i2, activity);
                    }
                    // When z is false and the check failed, the range error is shown here as well,
                    // after any message the check itself showed.
                    if (!z && !fieldValid) {
                        showError(str2, String.valueOf(i) + StringDecoder.decode(-766205621527011L) + String.valueOf(i2), activity);
                    }
                }
            } else {
                fieldValid = true;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return fieldValid;
    }

    /**
     * Rejects a value that equals, ignoring case, any of a list of resource strings, showing the
     * message paired with the matched entry; any other value passes. Entries are tested top to
     * bottom and only the first match acts. An exception returns nameValid from the previous call.
     */
    public static boolean validateNameValue(String str, Activity activity) {
        try {
            if (str.equalsIgnoreCase(activity.getResources().getString(2131756122))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756123), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756166))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756167), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756078))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756079), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756174))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756175), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756087))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756088), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756086))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756089), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756132))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756133), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756126))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756127), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756159))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756160), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756161))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756162), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756115))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756116), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756134))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756135), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756180))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756181), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756141))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756142), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756163))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756164), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756144))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756145), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756146))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756147), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756093))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756094), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756153))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756154), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756102))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756103), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756126))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756127), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756082))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756083), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756095))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756096), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756106))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756107), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756136))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756137), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756148))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756149), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756104))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756105), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756130))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756131), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756128))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756129), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756120))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756121), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756118))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756119), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756158))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756193), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756159))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756160), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756161))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756162), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756178))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756179), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756169))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756168), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756171))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756172), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756138))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756172), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756155))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756156), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756151))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756152), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756080))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756081), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756183))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756184), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756124))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756125), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756176))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756177), activity);
            } else if (str.equalsIgnoreCase(activity.getResources().getString(2131756101))) {
                nameValid = false;
                AppUtils.showMessage(activity.getResources().getString(2131756101), activity);
            } else {
                // Reached only when no listed entry matched.
                nameValid = true;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return nameValid;
    }

    /**
     * Accepts a date pair parsed with pattern str when the start is not today, the two dates
     * differ and the start precedes the end. With a date-only pattern, a start of today fails even
     * when the end is later, while a start of yesterday or tomorrow with a later end passes.
     * Exceptions return false with no message.
     */
    public static boolean validateDateNotSame(String[] strArr, String str, Activity activity) {
        try {
            Calendar instance = Calendar.getInstance();
            calendar = instance;
            year = instance.get(1);
            month = calendar.get(2);
            day = calendar.get(5);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.ENGLISH);
            dateFormat = simpleDateFormat;
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(str, Locale.ENGLISH);
            Calendar instance2 = Calendar.getInstance();
            instance2.set(year, month, day);
            todayText = simpleDateFormat.format(instance2.getTime());
            startDate = simpleDateFormat2.parse(StringUtils.nonNullString(strArr[0]));
            endDate = simpleDateFormat2.parse(StringUtils.nonNullString(strArr[1]));
            today = simpleDateFormat2.parse(todayText);
            long days = (endDate.getTime() - startDate.getTime()) / 86400000L;
            // The today check comes first, so a start of today with an end before it shows the
            // today message rather than the order message.
            if (today.compareTo(startDate) == 0) {
                AppUtils.showMessage(activity.getResources().getString(2131756247), activity);
                validDateRange = false;
            } else if (startDate.compareTo(endDate) == 0) {
                AppUtils.showMessage(activity.getResources().getString(2131756249), activity);
                validDateRange = false;
            } else if (startDate.compareTo(endDate) > 0) {
                AppUtils.showMessage(activity.getResources().getString(2131755628), activity);
                validDateRange = false;
            } else {
                validDateRange = true;
            }
        } catch (Exception e) {
            e.getStackTrace();
            validDateRange = false;
        }
        return validDateRange;
    }

    // Names the callers use for the members above.
    public static boolean hasEmptyField(String[] values, Activity a) { return validateNotBlank(values, a); }
    /**
     * These three names return the result of validateNotBlank, true when some element is blank.
     */
    public static boolean hasEmptyFields(String[] values, Activity a) { return validateNotBlank(values, a); }
    public static boolean hasBlankValue(String[] values, Activity a) { return validateNotBlank(values, a); }
    /**
     * These four names run validateAll unchanged, so they share its dispatch and stop at the first
     * failure.
     */
    public static boolean validateFields(String[] v, String[] labels, int[] min, int[] max, boolean[] a1, boolean[] a2, Activity a) { return validateAll(v, labels, min, max, a1, a2, a); }
    public static boolean validate(String[] v, String[] labels, int[] min, int[] max, boolean[] a1, boolean[] a2, Activity a) { return validateAll(v, labels, min, max, a1, a2, a); }
    public static boolean validateLengths(String[] v, String[] labels, int[] min, int[] max, boolean[] a1, boolean[] a2, Activity a) { return validateAll(v, labels, min, max, a1, a2, a); }
    public static boolean validateAmounts(String[] v, String[] labels, int[] min, int[] max, boolean[] a1, boolean[] a2, Activity a) { return validateAll(v, labels, min, max, a1, a2, a); }
    /**
     * Both return the result of validateConfirmation, true when the two values differ.
     */
    public static boolean isPinMismatch(String value, String confirm, Activity a) { return validateConfirmation(value, confirm, a); }
    public static boolean isMismatch(String value, String confirm, Activity a) { return validateConfirmation(value, confirm, a); }
    /**
     * All four return true when the value is blank after trimming.
     */
    public static boolean checkEmpty(String value, Activity a) { return checkBlank(value, a); }
    public static boolean hasError(String value, Activity a) { return checkBlank(value, a); }
    public static boolean isEmptyField(String value, Activity a) { return checkBlank(value, a); }
    public static boolean isInvalidEntry(String value, Activity a) { return checkBlank(value, a); }
    /**
     * Both apply the rules of validateNewValue: the confirmation must match and the new value must
     * differ from the current one.
     */
    public static boolean isInvalidTPinChange(String current, String value, String confirm, Activity a) { return validateNewValue(current, value, confirm, a); }
    public static boolean isInvalidTPinEntry(String current, String value, String confirm, Activity a) { return validateNewValue(current, value, confirm, a); }
    /**
     * Runs validateAmountInRange, which also updates the total view and the button.
     */
    public static boolean updateTotalAmount(String amount, String bound, TextView total, Button button, Activity a) { return validateAmountInRange(amount, bound, total, button, a); }
    /**
     * Returns the result of ListParser.handleSharedPrefsEntries directly; none of this class's
     * fields take part.
     */
    public static boolean isRestricted(String code, Activity a) { return ListParser.handleSharedPrefsEntries(code, a); }
}
