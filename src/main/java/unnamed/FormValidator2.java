/*
 * Validates text typed into Material TextInputEditText fields on an Android screen and reports
 * each failure by passing a resource string to AppUtils.showMessage. validateForm is the entry
 * point: it walks parallel arrays of fields, type keys, limits, required and flag values. For each
 * field it picks a checker by comparing the type key, ignoring case, with entries of
 * Constants.names, and it stops at the first field that fails. The checkers keep their inputs and
 * results in public static fields, so each call reads and overwrites state left by earlier calls.
 * showError and showWarning turn the same type keys into invalid-value and empty-value messages.
 * Every method catches Exception itself rather than letting it reach the caller.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Has only static fields and methods, so callers use it through the class name and every caller
 * shares one set of state.
 */
public class FormValidator2 {
    /**
     * Text of the last message picked by showError, showWarning or isAnyEmpty. When a lookup finds
     * no branch for a type, this old text is what gets shown.
     */
    @NonNull
    public static String message = StringDecoder.decode(-767442572108259L);
    /**
     * The field being examined. validateForm and isAnyEmpty point it at each array entry in turn,
     * so after a loop stops early it still refers to the field that stopped it.
     */
    @Nullable
    public static TextInputEditText currentField;
    /**
     * Trimmed text of currentField. validateForm passes it to the checkers as their value.
     */
    @NonNull
    public static String currentValue;
    /**
     * Type key of the current field after trimming. Each branch in validateForm compares it with a
     * Constants.names entry, ignoring case.
     */
    @NonNull
    public static String currentType;
    /**
     * Lower limit from the min array for the current field. It holds -1 until validateForm copies
     * a real value in.
     */
    @NonNull
    public static int currentMin;
    /**
     * Upper limit from the max array for the current field. It holds -1 until validateForm copies
     * a real value in.
     */
    @NonNull
    public static int currentMax;
    /**
     * Copy of required[i] for the current field. validateField compares it with
     * AppConstants2.booleanFlags[0] to choose between a range check and an exact-length check.
     */
    @NonNull
    public static boolean currentRequired;
    /**
     * Copy of flag[i] for the current field. A true flag sends the field to the optional path in
     * validateField.
     */
    @NonNull
    public static boolean currentFlag;
    /**
     * The two parts of a range field's value after splitting on AppConstants2.delimiter. Index 0
     * is the low end and index 1 the high end.
     */
    @Nullable
    public static String[] splitValues;
    /**
     * Two type keys that validateNumberRange receives as its types argument. They decide which
     * message appears when one end of the range is empty or holds a special value.
     */
    @Nullable
    public static String[] splitRules;
    /**
     * Result of validateNonZero and validateNumberRange. Both also return it.
     */
    public static boolean formValid;
    /**
     * Result of validateStatus. validateForm reads it again if that call throws.
     */
    public static boolean fieldValid;
    /**
     * Result of validateForm and validateField. When validateForm returns, it holds the outcome of
     * the last field checked.
     */
    public static boolean resultValid;
    /**
     * Result of isAnyEmpty: true once a field with empty trimmed text is found.
     */
    public static boolean hasEmptyField;
    /**
     * Result of validateLength, also reused by validateField for the result of whichever length
     * check it ran.
     */
    public static boolean lengthValid;
    /**
     * Result of validateSpecialLength.
     */
    public static boolean specialLengthValid;
    /**
     * Result of validateLengthRange.
     */
    public static boolean rangeValid;
    /**
     * Result of validatePattern.
     */
    public static boolean patternValid;
    /**
     * Whether the whole value matched Constants.pattern. Only validatePattern sets it, and only
     * for types names[6] and names[85].
     */
    public static boolean matchFound;
    /**
     * Matcher from the last validatePattern call that tested the pattern.
     */
    @Nullable public static Matcher matcher;
    /**
     * Result of validateOptional. It is true for an empty value.
     */
    public static boolean nonEmptyValid;
    /**
     * Result of the default-selection check inside validateForm.
     */
    public static boolean notDefaultValid;
    /**
     * Result shared by validateDateOrder, validateDateWindow and validateStartDate.
     */
    public static boolean dateRangeValid;
    /**
     * Result of validateAge.
     */
    public static boolean ageValid;
    public static boolean notZeroValid;
    /**
     * Result of validateDigits.
     */
    public static boolean textValid;
    /**
     * Calendar that the date methods use to read today's year, month and day. Its month follows
     * Calendar.MONTH and is zero-based.
     */
    public static Calendar calendar;
    /**
     * Parts of today's date, copied from calendar. month runs from 0 for January, which is the
     * form Calendar.set expects again.
     */
    public static int year, month, dayOfMonth;
    /**
     * Formatter built with the pattern passed to the last date method, in Locale.ENGLISH. It turns
     * today's date into text.
     */
    public static SimpleDateFormat dateFormat;
    /**
     * Dates parsed by the last date method: the range start, the range end and today at the
     * pattern's resolution.
     */
    public static Date startDate, endDate, todayDate;
    /**
     * Today's date as text in the pattern passed to the last date method.
     */
    public static String today;

    static {
        StringDecoder.decode(-767455457010147L);
        // Fills the shared fields with the same starting values that validateForm writes before
        // its loop, so a read before any validateForm call sees these values rather than Java's
        // nulls and zeros.
        currentValue = StringDecoder.decode(-767451162042851L);
        StringDecoder.decode(-767326607991267L);
        currentType = StringDecoder.decode(-767322313023971L);
        // Both limits start at -1, the same values validateForm resets them to.
        currentMin = -1;
        currentMax = -1;
        currentRequired = false;
        currentFlag = false;
        splitValues = null;
        splitRules = null;
    }

    /**
     * Picks the invalid-value message for a type key and shows it. The first Constants.names entry
     * that equals type, ignoring case, selects the string resource. If the chosen text contains
     * one StringDecoder string, each occurrence of a second StringDecoder string is replaced by
     * extra. Callers pass the limits as extra, such as the "min, separator, max" text from
     * validateLengthRange. A null type or activity throws inside the try, and nothing is shown.
     */
    public static void showError(String type, String extra, Activity activity) {
        try {
            // Branch order decides the message: the first match wins. Keys at Constants.names 54
            // to 68, 71 to 76, 82 and 85 to 88 are not tested here, so for those types message
            // keeps its previous text. Some keys share a resource, for example names[10] and
            // names[14] both select alphanumeric_comma_invalid_field.
            if(type.equalsIgnoreCase(Constants.names[0])) message = activity.getResources().getString(R.string.null_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[1])) message = activity.getResources().getString(R.string.space_and_comma_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[2])) message = activity.getResources().getString(R.string.space_and_apostrophe_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[3])) message = activity.getResources().getString(R.string.generator_patient_id_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[4])) message = activity.getResources().getString(R.string.id_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[5])) message = activity.getResources().getString(R.string.gender_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[6])) message = activity.getResources().getString(R.string.alphanumeric_space_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[7])) message = activity.getResources().getString(R.string.alphanumeric_space_and_slash_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[8])) message = activity.getResources().getString(R.string.alphanumeric_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[9])) message = activity.getResources().getString(R.string.alphanumeric_apostrophe_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[10])) message = activity.getResources().getString(R.string.alphanumeric_comma_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[11])) message = activity.getResources().getString(R.string.alpha_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[12])) message = activity.getResources().getString(R.string.alpha_and_apostrophe_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[13])) message = activity.getResources().getString(R.string.alpha_and_comma_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[14])) message = activity.getResources().getString(R.string.alphanumeric_comma_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[15])) message = activity.getResources().getString(R.string.alpha_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[16])) message = activity.getResources().getString(R.string.alpha_and_apostrophe_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[17])) message = activity.getResources().getString(R.string.alpha_and_comma_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[18])) message = activity.getResources().getString(R.string.alpha_space_and_comma_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[19])) message = activity.getResources().getString(R.string.date_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[20])) message = activity.getResources().getString(R.string.education_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[21])) message = activity.getResources().getString(R.string.language_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[22])) message = activity.getResources().getString(R.string.sex_practices_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[23])) message = activity.getResources().getString(R.string.sex_work_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[24])) message = activity.getResources().getString(R.string.tribe_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[25])) message = activity.getResources().getString(R.string.occupation_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[26])) message = activity.getResources().getString(R.string.sex_orientation_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[27])) message = activity.getResources().getString(R.string.key_population_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[28])) message = activity.getResources().getString(R.string.hx_enrolled_in_care_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[29])) message = activity.getResources().getString(R.string.hx_care_discontinued_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[30])) message = activity.getResources().getString(R.string.hx_hiv_tests_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[31])) message = activity.getResources().getString(R.string.hx_on_haart_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[32])) message = activity.getResources().getString(R.string.alphanumeric_hyphen_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[33])) message = activity.getResources().getString(R.string.alphanumeric_space_only_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[34])) message = activity.getResources().getString(R.string.alphanumeric_space_comma_apostrophe_slash_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[35])) message = activity.getResources().getString(R.string.alpha_hyphen_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[36])) message = activity.getResources().getString(R.string.alpha_hyphen_apostrophe_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[37])) message = activity.getResources().getString(R.string.alpha_hyphen_comma_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[38])) message = activity.getResources().getString(R.string.alpha_space_comma_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[39])) message = activity.getResources().getString(R.string.alpha_slash_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[40])) message = activity.getResources().getString(R.string.alpha_space_comma_forward_slash_apostrophe_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[41])) message = activity.getResources().getString(R.string.alphanumeric_space_comma_forward_slash_apostrophe_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[42])) message = activity.getResources().getString(R.string.alpha_comma_only_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[43])) message = activity.getResources().getString(R.string.alpha_comma_and_apostrophe_only_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[44])) message = activity.getResources().getString(R.string.alphanumeric_period_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[45])) message = activity.getResources().getString(R.string.alpha_comma_period_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[46])) message = activity.getResources().getString(R.string.alphanumeric_hyphen_only_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[47])) message = activity.getResources().getString(R.string.alpha_slash_and_hyphen_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[48])) message = activity.getResources().getString(R.string.alphanumeric_period_only_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[49])) message = activity.getResources().getString(R.string.alphanumeric_hyphen_period_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[50])) message = activity.getResources().getString(R.string.alpha_comma_space_or_cr_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[51])) message = activity.getResources().getString(R.string.alpha_comma_space_or_cr_only_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[52])) message = activity.getResources().getString(R.string.alpha_and_colon_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[53])) message = activity.getResources().getString(R.string.alpha_colon_only_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[69])) message = activity.getResources().getString(R.string.digits_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[70])) message = activity.getResources().getString(R.string.digits_optional_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[77])) message = activity.getResources().getString(R.string.amount_received_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[78])) message = activity.getResources().getString(R.string.amount_paid_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[79])) message = activity.getResources().getString(R.string.age_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[80])) message = activity.getResources().getString(R.string.booth_number_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[81])) message = activity.getResources().getString(R.string.days_on_duty_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[83])) message = activity.getResources().getString(R.string.units_of_service_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[84])) message = activity.getResources().getString(R.string.height_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[89])) message = activity.getResources().getString(R.string.null_value_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[90])) message = activity.getResources().getString(R.string.phone_number_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[91])) message = activity.getResources().getString(R.string.notification_preference_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[92])) message = activity.getResources().getString(R.string.email_address_invalid_field);

            // Substitution happens only when the marker text is present, so messages without it
            // are shown unchanged. replaceAllOccurrences gets false as its last argument, and
            // nonNullString wraps its result before it is assigned back to message.
            if(message.contains(StringDecoder.decode(-766446139695587L)))
                message = StringUtils.nonNullString(StringUtils.replaceAllOccurrences(message, StringDecoder.decode(-766493384335843L), extra, false));
            // The message appears whether or not a branch matched. An unmatched type therefore
            // repeats whatever message was set last.
            AppUtils.showMessage(message, activity);
        }
        catch(Exception e) {}
    }

    /**
     * Picks the empty-value message for a type key and shows it, with no placeholder substitution,
     * unlike showError. The first Constants.names entry equal to type, ignoring case, wins. Some
     * groups of keys share one message and also clear the edit text returned by
     * AppUtils.getEditText(). Keys names[57], 60 to 68, 79, 80, 82, 86 to 88, 91 and 92 have no
     * branch, so they show the previous message.
     */
    public static void showWarning(String type, Activity activity) {
        try {
            // names[8] and names[9] select the invalid_field resources here rather than
            // empty_field ones, so for those types an empty value and a bad value show the same
            // text.
            if(type.equalsIgnoreCase(Constants.names[0])) message = activity.getResources().getString(R.string.null_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[1])) message = activity.getResources().getString(R.string.space_and_comma_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[2])) message = activity.getResources().getString(R.string.space_and_apostrophe_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[3])) message = activity.getResources().getString(R.string.generator_patient_id_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[4])) message = activity.getResources().getString(R.string.id_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[5])) message = activity.getResources().getString(R.string.gender_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[6])) message = activity.getResources().getString(R.string.alphanumeric_space_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[7])) message = activity.getResources().getString(R.string.alphanumeric_space_and_slash_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[8])) message = activity.getResources().getString(R.string.alphanumeric_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[9])) message = activity.getResources().getString(R.string.alphanumeric_apostrophe_invalid_field);
            else if(type.equalsIgnoreCase(Constants.names[10])) message = activity.getResources().getString(R.string.alphanumeric_comma_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[11])) message = activity.getResources().getString(R.string.alpha_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[12])) message = activity.getResources().getString(R.string.alpha_and_apostrophe_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[13])) message = activity.getResources().getString(R.string.alpha_and_comma_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[14])) message = activity.getResources().getString(R.string.alphanumeric_comma_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[15])) message = activity.getResources().getString(R.string.alpha_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[16])) message = activity.getResources().getString(R.string.alpha_and_apostrophe_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[17])) message = activity.getResources().getString(R.string.alpha_and_comma_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[18])) message = activity.getResources().getString(R.string.alpha_space_and_comma_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[19])) message = activity.getResources().getString(R.string.date_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[20]) || type.equalsIgnoreCase(Constants.names[22]) || type.equalsIgnoreCase(Constants.names[24]) || type.equalsIgnoreCase(Constants.names[26])) {
                // Keys names[20], 22, 24 and 26 all show sex_orientation_empty_field. Besides
                // setting the message, this branch clears the edit text that
                // AppUtils.getEditText() returns, which is not necessarily currentField.
                message = activity.getResources().getString(R.string.sex_orientation_empty_field);
                ViewUtils.clearEditText(AppUtils.getEditText());
            }
            else if(type.equalsIgnoreCase(Constants.names[21]) || type.equalsIgnoreCase(Constants.names[23]) || type.equalsIgnoreCase(Constants.names[25]) || type.equalsIgnoreCase(Constants.names[27]) || type.equalsIgnoreCase(Constants.names[29])
                    || type.equalsIgnoreCase(Constants.names[31])) {
                // Keys names[21], 23, 25, 27, 29 and 31 all share language_empty_field and clear
                // the same edit text. names[28] is handled separately on the next branch with its
                // own message, but it also clears.
                message = activity.getResources().getString(R.string.language_empty_field);
                ViewUtils.clearEditText(AppUtils.getEditText());
            }
            else if(type.equalsIgnoreCase(Constants.names[28])) {message = activity.getResources().getString(R.string.hx_enrolled_in_care_empty_field); ViewUtils.clearEditText(AppUtils.getEditText());}
            else if(type.equalsIgnoreCase(Constants.names[30])) message = activity.getResources().getString(R.string.hx_hiv_tests_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[32])) message = activity.getResources().getString(R.string.alphanumeric_hyphen_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[33])) message = activity.getResources().getString(R.string.alphanumeric_space_only_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[34])) message = activity.getResources().getString(R.string.alphanumeric_space_comma_apostrophe_slash_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[35])) message = activity.getResources().getString(R.string.alpha_hyphen_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[36])) message = activity.getResources().getString(R.string.alpha_hyphen_apostrophe_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[37])) message = activity.getResources().getString(R.string.alpha_hyphen_comma_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[38])) message = activity.getResources().getString(R.string.alpha_space_comma_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[39])) message = activity.getResources().getString(R.string.alpha_slash_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[40])) message = activity.getResources().getString(R.string.alpha_space_comma_forward_slash_apostrophe_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[41])) message = activity.getResources().getString(R.string.alphanumeric_space_comma_forward_slash_apostrophe_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[42])) message = activity.getResources().getString(R.string.alpha_comma_only_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[43])) message = activity.getResources().getString(R.string.alpha_comma_and_apostrophe_only_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[44])) message = activity.getResources().getString(R.string.alphanumeric_period_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[45])) message = activity.getResources().getString(R.string.alpha_comma_period_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[46])) message = activity.getResources().getString(R.string.alphanumeric_hyphen_only_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[47])) message = activity.getResources().getString(R.string.alpha_slash_and_hyphen_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[48])) message = activity.getResources().getString(R.string.alphanumeric_period_only_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[49])) message = activity.getResources().getString(R.string.alphanumeric_hyphen_period_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[50])) message = activity.getResources().getString(R.string.alpha_comma_space_or_cr_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[51])) message = activity.getResources().getString(R.string.alpha_comma_space_or_cr_only_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[52])) message = activity.getResources().getString(R.string.alpha_and_colon_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[53])) message = activity.getResources().getString(R.string.alpha_colon_only_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[54])) message = activity.getResources().getString(R.string.days_on_duty_field_empty);
            else if(type.equalsIgnoreCase(Constants.names[55])) message = activity.getResources().getString(R.string.field_not_empty);
            else if(type.equalsIgnoreCase(Constants.names[56])) message = activity.getResources().getString(R.string.days_on_duty_not_zero);
            else if(type.equalsIgnoreCase(Constants.names[58])) message = activity.getResources().getString(R.string.min_days_on_duty_field_empty);
            else if(type.equalsIgnoreCase(Constants.names[59])) message = activity.getResources().getString(R.string.max_days_on_duty_field_empty);
            else if(type.equalsIgnoreCase(Constants.names[69])) message = activity.getResources().getString(R.string.digits_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[70])) message = activity.getResources().getString(R.string.digits_optional_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[71])) message = activity.getResources().getString(R.string.digits_required_types);
            else if(type.equalsIgnoreCase(Constants.names[72])) message = activity.getResources().getString(R.string.min_days_on_duty_required);
            else if(type.equalsIgnoreCase(Constants.names[73])) message = activity.getResources().getString(R.string.max_days_on_duty_required);
            else if(type.equalsIgnoreCase(Constants.names[74])) message = activity.getResources().getString(R.string.default_valid_type);
            else if(type.equalsIgnoreCase(Constants.names[75])) message = activity.getResources().getString(R.string.default_valid_type);
            else if(type.equalsIgnoreCase(Constants.names[76])) message = activity.getResources().getString(R.string.validate_digits);
            else if(type.equalsIgnoreCase(Constants.names[77])) message = activity.getResources().getString(R.string.amount_received_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[78])) message = activity.getResources().getString(R.string.amount_paid_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[81])) message = activity.getResources().getString(R.string.days_on_duty_empty);
            else if(type.equalsIgnoreCase(Constants.names[83])) message = activity.getResources().getString(R.string.units_of_service_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[84])) message = activity.getResources().getString(R.string.height_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[85])) message = activity.getResources().getString(R.string.empty_field);
            else if(type.equalsIgnoreCase(Constants.names[89])) message = activity.getResources().getString(R.string.null_value_empty_field);
            else if(type.equalsIgnoreCase(Constants.names[90])) message = activity.getResources().getString(R.string.phone_number_empty_field);
            // Shows the message picked above. Exceptions such as a null type are caught below and
            // nothing is shown.
            AppUtils.showMessage(message, activity);
        }
        catch(Exception e) {}
    }

    /**
     * Returns true as soon as one field's trimmed text is empty and false when every field has
     * text. For example, fields holding "a", "  " and "b" give true at index 1, and the loop never
     * reads "b". The loop stops at the first empty field, so currentField and currentValue then
     * describe that field. A null array element makes getHint throw, and the catch returns
     * hasEmptyField as it stood.
     */
    public static boolean isAnyEmpty(TextInputEditText[] inputArray, Activity activity) {
        try {
            // message gets the please_fill_field text, but this method does not display it.
            message = activity.getResources().getString(R.string.please_fill_field);
            for(int i=0; i < inputArray.length; i++) {
                currentField = inputArray[i];
                StringUtils.nonNullString(String.valueOf(currentField.getHint()).trim());
                currentValue = StringUtils.nonNullString(currentField.getText().toString().trim());
                // Trimming comes first, so a field holding only spaces counts as empty.
                // hasEmptyField is set to false on each non-empty field, so its final value
                // reflects the field the loop stopped on.
                if(currentValue.length() == 0) {hasEmptyField = true; break;}
                else {StringUtils.nonNullString(currentValue); hasEmptyField = false;}
            }
        }
        catch(Exception e) {
            e.getStackTrace();
        }
        return hasEmptyField;
    }

    /**
     * Rejects values that are empty or zero-like, in two tiers. The first tier applies when the
     * value starts with one StringDecoder string, or becomes empty after replaceFirst removes the
     * first match of another. That tier shows showWarning's empty message for type. The second
     * tier applies when the value equals one of four further StringDecoder strings or has length
     * 0. It shows a type-specific not-zero message for names[75], 56, 58 and 59 only. Any other
     * value gives true.
     */
    public static boolean validateNonZero(String value, String type, Activity activity) {
        try {
            // replaceFirst reads its first argument as a regular expression, not literal text. The
            // check therefore asks whether the value is nothing more than one match of that
            // expression.
            if(value.startsWith(StringDecoder.decode(-766386010153443L)) || ((value.replaceFirst(StringDecoder.decode(-766394600088035L), StringDecoder.decode(-766411779957219L))).length() == 0))
                {formValid = false; showWarning(type, activity);}
            else if(value.equals(StringDecoder.decode(-766424664859107L)) ||
                    value.equals(StringDecoder.decode(-766570693747171L)) || value.equals(StringDecoder.decode(-766579283681763L))
                     || value.equals(StringDecoder.decode(-766583578649059L)) || value.length() == 0) {
                // Only the four keys tested below get a message. validateForm routes only
                // names[75] and names[56] here, and for any other type formValid turns false with
                // nothing shown.
                formValid = false;
                if(type.equalsIgnoreCase(Constants.names[75]))
                    AppUtils.showMessage(activity.getResources().getString(R.string.days_on_duty_field_not_zero), activity);
                else if(type.equalsIgnoreCase(Constants.names[56]))
                    AppUtils.showMessage(activity.getResources().getString(R.string.days_on_duty_is_zero), activity);
                else if(type.equalsIgnoreCase(Constants.names[58]))
                    AppUtils.showMessage(activity.getResources().getString(R.string.min_not_zero), activity);
                else if(type.equalsIgnoreCase(Constants.names[59]))
                    AppUtils.showMessage(activity.getResources().getString(R.string.max_not_zero), activity);
            }
            else formValid = true;
            // Returns straight from the try. The later return is reached only after an exception,
            // with formValid as it stood.
            return formValid;
        }
        catch(Exception e) {
            e.getStackTrace();
        }
        return formValid;
    }

    /**
     * Checks a two-part numeric range, taking firstNumber as the low end and secondNumber as the
     * high end. Failures are checked in this order: empty low end, empty high end, low end equal
     * to or starting with special StringDecoder values, and the same for the high end. After that,
     * both ends are normalised, parsed as doubles, and low > high is rejected. type picks the
     * mismatch message. types holds two keys, built by validateForm as splitRules, that pick the
     * messages for the earlier failures.
     */
    public static boolean validateNumberRange(String firstNumber, String secondNumber, String type, String[] types, Activity activity) {
        double min, max;
        try {
            // Brace layout matters here. The inner test on types[0] == names[58] applies only when
            // type is names[57], and the else-if tests on types[0] attach to the outer type check.
            // Example: validateForm sends type names[54] with types {names[75], names[82]}. An
            // empty low end then skips the names[57] block and shows days_on_duty_field_not_zero.
            if(StringUtils.nonNullString(firstNumber).length() == 0)
                {formValid = false; if(type.equalsIgnoreCase(Constants.names[57])) { if(types[0].equalsIgnoreCase(Constants.names[58]))
                    AppUtils.showMessage(activity.getResources().getString(R.string.max_not_zero), activity); }
                    else if(types[0].equalsIgnoreCase(Constants.names[75]))
                    AppUtils.showMessage(activity.getResources().getString(R.string.days_on_duty_field_not_zero), activity);
                    else if(types[0].equalsIgnoreCase(Constants.names[54]))
                    AppUtils.showMessage(activity.getResources().getString(R.string.days_on_duty_field_required), activity);}
            else
                {StringUtils.nonNullString(firstNumber);
                    // An empty high end always gives false, but a message appears only for type
                    // names[57] with types[1] equal to names[59], which is exactly the splitRules
                    // validateForm builds for names[57].
                    if(StringUtils.nonNullString(secondNumber).length() == 0)
                    {formValid = false; if(type.equalsIgnoreCase(Constants.names[57]) && (types[1].equalsIgnoreCase(Constants.names[59])))
                        AppUtils.showMessage(activity.getResources().getString(R.string.min_not_zero), activity); }
                    else
                        {StringUtils.nonNullString(secondNumber);
                            // A special low end gives false. The message depends on type and
                            // types. For names[57], it is the max_days_on_duty message when
                            // types[0] is names[58]. For names[86], showWarning runs for types[1]
                            // when that is names[75]. For other types, showWarning runs for
                            // types[0] when it is names[75] or names[54]. names[75] maps to
                            // default_valid_type there and names[54] to days_on_duty_field_empty.
                            if(firstNumber.equals(StringDecoder.decode(-766600758518243L)) || (firstNumber.startsWith(StringDecoder.decode(-766609348452835L))) || (firstNumber.equals(StringDecoder.decode(-766617938387427L))) || (firstNumber.equals(StringDecoder.decode(-766626528322019L))) || firstNumber.equals(StringDecoder.decode(-766510564205027L))) {formValid = false; if(type.equalsIgnoreCase(Constants.names[57])) {if(types[0].equalsIgnoreCase(Constants.names[58]))
                                AppUtils.showMessage(activity.getResources().getString(R.string.max_days_on_duty_field_empty), activity);}
                            else if(type.equalsIgnoreCase(Constants.names[86])) {if(types[1].equalsIgnoreCase(Constants.names[75])) showWarning(types[1], activity);}
                            else if(types[0].equalsIgnoreCase(Constants.names[75])) showWarning(types[0], activity);
                            else if(types[0].equalsIgnoreCase(Constants.names[54])) showWarning(types[0], activity);
                            }
                            else if(secondNumber.equals(StringDecoder.decode(-766527744074211L)) || (secondNumber.startsWith(StringDecoder.decode(-766536334008803L))) || (secondNumber.equals(StringDecoder.decode(-766544923943395L))) || (secondNumber.equals(StringDecoder.decode(-766553513877987L))) || secondNumber.equals(StringDecoder.decode(-766557808845283L))) {formValid = false; if(type.equalsIgnoreCase(Constants.names[57])) {if(types[1].equalsIgnoreCase(Constants.names[59])) AppUtils.showMessage(activity.getResources().getString(R.string.min_days_on_duty_field_empty), activity);}}
                            else {
                                // Both numbers get the same normalisation before parsing. A value
                                // that still does not parse makes Double.parseDouble throw, and
                                // the catch sets formValid to false.
                                firstNumber = !(firstNumber.contains(StringDecoder.decode(-767262183481827L))) ? (firstNumber + StringDecoder.decode(-767270773416419L)) : firstNumber;
                                // The high end is normalised the same way as the low end on the
                                // line above.
                                secondNumber = !(secondNumber.contains(StringDecoder.decode(-767287953285603L))) ? (secondNumber + StringDecoder.decode(-767296543220195L)) : secondNumber;
                                // Parsing is reached only after both ends passed the empty and
                                // special-value checks. If the parsed values are 7.0 and 3.0, min
                                // > max selects the type's mismatch message.
                                min = Double.parseDouble(firstNumber);
                                max = Double.parseDouble(secondNumber);
                                // formValid is cleared before the comparison and set true only in
                                // its else branch. Equal ends pass: 5.0 and 5.0 do not satisfy min
                                // > max, so the range is accepted.
                                formValid = false;
                                if(min > max) {
                                    formValid = false;
                                    // Each of the six keys validateForm sends here (names[57], 82,
                                    // 54, 86, 87 and 88) has its own mismatch message. A type
                                    // outside this list gets false with no message.
                                    if(type.equalsIgnoreCase(Constants.names[57]))
                                        AppUtils.showMessage(activity.getResources().getString(R.string.min_days_on_duty_and_max_mismatch), activity);
                                    else if(type.equalsIgnoreCase(Constants.names[82]))
                                        AppUtils.showMessage(activity.getResources().getString(R.string.max_days_on_duty_and_minimum_mismatch), activity);
                                    else if(type.equalsIgnoreCase(Constants.names[54]))
                                        AppUtils.showMessage(activity.getResources().getString(R.string.days_on_duty_and_maximum_mismatch), activity);
                                    else if(type.equalsIgnoreCase(Constants.names[86]))
                                        AppUtils.showMessage(activity.getResources().getString(R.string.minimum_range_mismatch), activity);
                                    else if(type.equalsIgnoreCase(Constants.names[87]))
                                        AppUtils.showMessage(activity.getResources().getString(R.string.age_minimum_mismatch), activity);
                                    else if(type.equalsIgnoreCase(Constants.names[88]))
                                        AppUtils.showMessage(activity.getResources().getString(R.string.amount_received_minimum_mismatch), activity);
                                }
                                else formValid = true;
                            }
                        }
                }
            return formValid;
        }
        catch(Exception e) {
            // Reached when parsing fails with NumberFormatException, or when types has fewer than
            // the two entries the branches read. Both cases end as an invalid range.
            e.getStackTrace();
            formValid = false;
        }
        return formValid;
    }

    /**
     * Accepts a pair of dates only when the start is strictly earlier than the end. Equal dates
     * and a start after the end each show their own message and give false. The dates are
     * datesArray[0] and datesArray[1], parsed with pattern dateFormat2 in Locale.ENGLISH. The
     * method also refreshes the shared calendar, today and todayDate fields, but its decision uses
     * only the two parsed dates.
     */
    public static boolean validateDateOrder(String[] datesArray, String dateFormat2, Activity activity) {
        try {
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            // Locale.ENGLISH fixes month and day names in the pattern to English, whatever the
            // device language.
            dateFormat = new SimpleDateFormat(dateFormat2, Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat2, Locale.ENGLISH);
            Calendar calendarDay = Calendar.getInstance();
            // Setting the date parts from the same calendar's fields leaves the current time of
            // day in place. Formatting with the pattern on the next line drops whatever the
            // pattern does not print.
            calendarDay.set(year, month, dayOfMonth);
            today = dateFormat.format(calendarDay.getTime());
            // An array with fewer than two entries throws, and so does text that does not fit the
            // pattern (ParseException). The catch turns either into false without a message.
            startDate = simpleDateFormat.parse(StringUtils.nonNullString(datesArray[0]));
            endDate = simpleDateFormat.parse(StringUtils.nonNullString(datesArray[1]));
            todayDate = simpleDateFormat.parse(today);
            long difference = endDate.getTime() - startDate.getTime();
            long daysInDays = difference / (1000 * 60 * 60 * 24);

            // Date.compareTo compares instants in milliseconds. With a pattern that has no time
            // fields, both parsed values fall at midnight, so this is a calendar-day comparison.
            if(startDate.compareTo(endDate) == 0) {
                AppUtils.showMessage(activity.getResources().getString(R.string.same_start_end_date_error), activity);
                dateRangeValid = false;
            }
            else if(startDate.compareTo(endDate) > 0) {
                AppUtils.showMessage(activity.getResources().getString(R.string.start_later_than_end_date_error), activity);
                dateRangeValid = false;
            }
            else dateRangeValid = true;
        }
        catch(Exception e) {
            e.getStackTrace();
            dateRangeValid = false;
        }
        return dateRangeValid;
    }

    /**
     * Reads dobStr as day, month and year tokens, split on AppConstants2.dateDelimiters[0] and
     * taken from positions 0, 1 and 2. The field passes only if that birthday lies at least 18
     * years before now. min and max appear only in the error message. A token that is not a number
     * throws, and false is then returned.
     */
    public static boolean validateAge(String dobStr, String type, int min, int max, Activity activity) {
        try {
            int year = Integer.valueOf(StringUtils.tokenAtOrDefault(dobStr, AppConstants2.dateDelimiters[0], 2));
            int month = Integer.valueOf(StringUtils.tokenAtOrDefault(dobStr, AppConstants2.dateDelimiters[0], 1));
            int date = Integer.valueOf(StringUtils.tokenAtOrDefault(dobStr, AppConstants2.dateDelimiters[0], 0));
            // The month token is one-based, while GregorianCalendar counts months from 0, hence
            // month - 1. Example: tokens 15, 3 and 2000 build 15 March 2000. GregorianCalendar is
            // lenient by default, so an out-of-range token such as day 32 rolls into the next
            // month instead of throwing.
            GregorianCalendar calendarDob = new GregorianCalendar(year, month - 1, date);
            Calendar calendarMax  = new GregorianCalendar();
            // calendarMax starts as the current moment and moves back 18 years. A birth date after
            // that point is younger than 18, and before() returning true marks the age as invalid.
            // A birth date exactly 18 years back, at midnight, passes because it is not after
            // calendarMax.
            calendarMax.add(Calendar.YEAR, -18);
            //Check whether birthday is at least 18 years ago
            if(calendarMax.before(calendarDob))  ageValid = false;
            else ageValid = true;
            // The error extra joins the two limits with a StringDecoder separator, and showError
            // may place it into the age message.
            if(!ageValid) showError(type, String.valueOf(min) + StringDecoder.decode(-767202053939683L) + String.valueOf(max), activity);
        }
        catch(Exception e) {
            e.getStackTrace();
            ageValid = false;
        }
        return ageValid;
    }

    /**
     * Validates a whole form one field at a time and returns the result of the last field it
     * checked. It stops at the first failure, so at most one field's message shows per call.
     * Fields with flag[i] true go straight to validateField. Otherwise the type key picks the
     * route: pattern plus field checks, status, default selection, non-zero, three kinds of date
     * pair, number ranges, age, or validateField for every other key. min, max, required, flag and
     * typeArray are read at each fieldArray index, so each must be at least that long.
     */
    public static boolean validateForm(TextInputLayout[] layoutArray, TextInputEditText[] fieldArray, String[] typeArray,
                                       int[] max, int[] min, boolean[] required, boolean[] flag,
                                       Activity activity) {
        try {
            // Shared state is reset before the loop, so limits and values from an earlier call do
            // not carry into this one.
            currentField = null;
            StringDecoder.decode(-766441844728291L);
            currentValue = StringDecoder.decode(-766437549760995L);
            currentType = StringDecoder.decode(-766450434662883L);
            currentMin = -1;
            currentMax = -1;
            currentRequired = false;
            currentFlag = false;
            splitValues = null;
            splitRules = null;
            for(int i=0; i < fieldArray.length; i++) {
                TextInputLayout layout = layoutArray[i];
                currentField = fieldArray[i];
                StringUtils.nonNullString(currentField.getText().toString().trim());
                currentValue = StringUtils.nonNullString(currentField.getText().toString().trim());
                // Type keys are trimmed before matching, so " key " and "KEY" both select the
                // branch for names entry "key".
                String type = StringUtils.nonNullString(typeArray[i].trim());
                currentType = type;
                // Each chained assignment keeps a local copy for this iteration and also publishes
                // the value in the shared field.
                int typeMin = currentMin = min[i];
                int typeMax = currentMax = max[i];
                boolean typeRequired = currentRequired = required[i];
                boolean typeFlag = flag[i];
                currentFlag = typeFlag;
                //Flagged fields skip the type-specific checks
                if(typeFlag) {
                    // The assignment inside the condition records the result in resultValid. The
                    // loop then either moves to the next field or stops.
                    if(resultValid = validateField(currentValue, type, typeMax, typeMin, typeRequired, typeFlag, activity)) continue;
                    else break;
                }
                // names[6] and names[85] must pass validatePattern first and then validateField. A
                // pattern failure stops the loop before the length rules run.
                if(currentType.equalsIgnoreCase(Constants.names[6]) || currentType.equalsIgnoreCase(Constants.names[85])) {
                    if((resultValid = validatePattern(currentValue, currentType, currentMin, activity)))
                        if((resultValid = validateField(currentValue, currentType, currentMax, currentMin, currentRequired, currentFlag, activity))) continue;
                        else break;
                    else break;
                }
                else if(currentType.equalsIgnoreCase(Constants.names[60])) {
                    boolean statusResult;
                    try {
                        // A value matching any status_validation resource fails with its own
                        // message. A false result ends the loop. Otherwise this branch has no
                        // continue, and the loop goes on to the next index anyway.
                        statusResult = validateStatus(currentValue, activity);
                        fieldValid = statusResult;
                    }
                    catch(Exception e) {
                        e.getStackTrace();
                        statusResult = fieldValid;
                    }
                    resultValid = statusResult;
                    if(!statusResult) break;
                }
                else if(currentType.equalsIgnoreCase(Constants.names[74])) {
                    boolean defaultResult;
                    try {
                        // For names[74], a value equal to AppConstants2.emptyValues[1], ignoring
                        // case, counts as no choice made and shows spinner_select_warning. Any
                        // other value passes.
                        if(currentValue.equalsIgnoreCase(AppConstants2.emptyValues[1])) {
                            notDefaultValid = false;
                            if(currentType.equalsIgnoreCase(Constants.names[74])) AppUtils.showMessage(activity.getResources().getString(R.string.spinner_select_warning), activity);
                        }
                        else notDefaultValid = true;
                        defaultResult = notDefaultValid;
                    }
                    catch(Exception e) {
                        e.getStackTrace();
                        defaultResult = notDefaultValid;
                    }
                    resultValid = defaultResult;
                    if(!defaultResult) break;
                }
                else if(currentType.equalsIgnoreCase(Constants.names[75]) || currentType.equalsIgnoreCase(Constants.names[56])) {
                    // names[75] and names[56] only need to pass the zero and empty checks in
                    // validateNonZero. No length or pattern rules apply.
                    if((resultValid = validateNonZero(currentValue, currentType, activity))) continue;
                    else break;
                }
                else if(currentType.equalsIgnoreCase(Constants.names[61]) || (currentType.equalsIgnoreCase(Constants.names[63])) || currentType.equalsIgnoreCase(Constants.names[65])) {
                    // For names[61], 63 and 65, the value holds a start and an end date joined by
                    // AppConstants2.delimiter. Both are parsed with AppConstants2.dateFormats[0]
                    // and must lie within the window rules of validateDateWindow.
                    if((resultValid = validateDateWindow(SplitUtils.splitToArray(currentValue, AppConstants2.delimiter), AppConstants2.dateFormats[0], activity))) continue;
                    else break;
                }
                else if(currentType.equalsIgnoreCase(Constants.names[62])) {
                    // names[62] uses the same split and pattern, but with validateStartDate's
                    // rules.
                    if((resultValid = validateStartDate(SplitUtils.splitToArray(currentValue, AppConstants2.delimiter), AppConstants2.dateFormats[0], activity)))
                        continue;
                    else break;
                }
                else if(currentType.equalsIgnoreCase(Constants.names[64])) {
                    // names[64] uses the same split and pattern, but with validateDateOrder's
                    // rules, which need only start before end.
                    if(resultValid = validateDateOrder(SplitUtils.splitToArray(currentValue, AppConstants2.delimiter), AppConstants2.dateFormats[0], activity))
                        continue;
                    else break;
                }
                else if(currentType.equalsIgnoreCase(Constants.names[57]) || currentType.equalsIgnoreCase(Constants.names[82]) ||
                        currentType.equalsIgnoreCase(Constants.names[54]) || currentType.equalsIgnoreCase(Constants.names[86]) ||
                        currentType.equalsIgnoreCase(Constants.names[87]) || currentType.equalsIgnoreCase(Constants.names[88])) {
                    // The value carries both ends of a number range joined by
                    // AppConstants2.delimiter. splitRules maps the type to two message keys:
                    // names[57] gives {names[58], names[59]}, names[86] gives {names[86],
                    // names[75]}, names[87] and 88 give {names[75], the type itself}, and
                    // names[54] and 82 give {names[75], names[82]}.
                    splitValues = SplitUtils.splitToArray(currentValue, AppConstants2.delimiter);
                    if(currentType.equalsIgnoreCase(Constants.names[57])) splitRules = new String[] {Constants.names[58], Constants.names[59]};
                    else if(currentType.equalsIgnoreCase(Constants.names[86])) splitRules = new String[] {Constants.names[86], Constants.names[75]};
                    else if(currentType.equalsIgnoreCase(Constants.names[87]) || currentType.equalsIgnoreCase(Constants.names[88]))
                        splitRules = new String[] {Constants.names[75], currentType};
                    else splitRules = new String[] {Constants.names[75], Constants.names[82]};
                    // If the split yields fewer than two parts, reading splitValues[1] throws. The
                    // outer catch logs the error, and resultValid keeps its earlier value.
                    if((resultValid = validateNumberRange(splitValues[0], splitValues[1], currentType, splitRules, activity)))
                        continue; else break;
                }
                else if(currentType.equalsIgnoreCase(Constants.names[79])) {
                    // The field passes or fails on the 18-year rule in validateAge. The limits
                    // only feed that method's error message.
                    if((resultValid = validateAge(currentValue, currentType, currentMax, currentMin, activity))) continue;
                    else break;
                }
                else {
                    // Every type key not named above, including the text and digit keys, goes
                    // through validateField with this field's limits and flags.
                    if((resultValid = validateField(currentValue, currentType, currentMax, currentMin, currentRequired, currentFlag, activity))) continue;
                    else break;
                }
            }
        }
        catch(Exception e) {
            // Any exception in the loop, such as a shorter parallel array or a null field, is
            // logged. Validation then stops with resultValid as last set.
            AppUtils.logError(e);
        }
        return resultValid;
    }

    /**
     * Accepts a start and end date only if start is not after end, neither date is after today,
     * and the span is at most 180 days. Equal start and end pass here, unlike in
     * validateDateOrder. The checks run in order and the first failure decides the message. A
     * parse failure or short array shows the span message and gives false.
     */
    public static boolean validateDateWindow(String[] datesArray, String dateFormat2, Activity activity) {
        try {
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            dateFormat = new SimpleDateFormat(dateFormat2, Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat2, Locale.ENGLISH);
            Calendar calendarDay = Calendar.getInstance();
            // calendarDay keeps today's time of day. Formatting with the pattern and parsing the
            // result back gives todayDate at the pattern's resolution, which is midnight for a
            // date-only pattern, so it compares evenly with the parsed start and end.
            calendarDay.set(year, month, dayOfMonth);
            today = dateFormat.format(calendarDay.getTime());
            startDate = simpleDateFormat.parse(StringUtils.nonNullString(datesArray[0]));
            endDate = simpleDateFormat.parse(StringUtils.nonNullString(datesArray[1]));
            todayDate = simpleDateFormat.parse(today);
            // Integer division of the millisecond gap by 86,400,000 counts whole days and drops
            // any part day. Example in a zone without a daylight-saving shift: 1 January to 30
            // June of a non-leap year is 180 days and passes, and 1 January to 1 July is 181 and
            // fails. The cast to int then keeps the count for the span check below.
            int daysInDays = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24));

            // Check order sets the message. A start that is after both the end and today reports
            // only start_later_than_end_date_error.
            if(startDate.compareTo(endDate) > 0) {
                AppUtils.showMessage(activity.getResources().getString(R.string.start_later_than_end_date_error), activity);
                dateRangeValid = false;
            }
            else if(startDate.compareTo(todayDate) > 0) {
                AppUtils.showMessage(activity.getResources().getString(R.string.start_later_than_todays_date_error), activity);
                dateRangeValid = false;
            }
            else if(endDate.compareTo(todayDate) > 0) {
                AppUtils.showMessage(activity.getResources().getString(R.string.end_later_than_todays_date_error), activity);
                dateRangeValid = false;
            }
            else if(daysInDays > 180) {
                AppUtils.showMessage(activity.getResources().getString(R.string.start_to_end_date_to_corresponding_end_date_error), activity);
                dateRangeValid = false;
            }
            else dateRangeValid = true;
        }
        catch(Exception e) {
            e.getStackTrace();
            // Any failure here, such as text that does not fit dateFormat2, shows the same span
            // message used for ranges over 180 days.
            AppUtils.showMessage(activity.getResources().getString(R.string.start_to_end_date_to_corresponding_end_date_error), activity);
            dateRangeValid = false;
        }
        return dateRangeValid;
    }

    /**
     * Sends a field to one of three paths. When flag equals AppConstants2.booleanFlags[0], the
     * field is optional: validateOptional, then a blankPattern check. Otherwise names[70] goes to
     * validateDigits. Every other type gets a length check, chosen by requiredFlag, followed by
     * the same blank check. Where both run, the blank check comes after the length check, so a
     * value of only blanks with the right length still fails, with showWarning's empty message.
     */
    public static boolean validateField(String currentValue, String currentType, int currentMax, int currentMin, boolean requiredFlag, boolean flag, Activity activity) {
        try {
            if(flag == AppConstants2.booleanFlags[0]) {
                resultValid = validateOptional(currentValue, currentType, currentMax, currentMin, requiredFlag, flag, activity);
                if(resultValid) {
                    // Constants.blankPattern must match the whole value, because String.matches
                    // anchors at both ends.
                    if(currentValue.matches(Constants.blankPattern)) {resultValid = false; showWarning(currentType, activity);}
                    else resultValid = true;
                }
                else  resultValid = false;
            }
            else if(currentType.equalsIgnoreCase(Constants.names[70])) {
                resultValid = validateDigits(currentValue, currentType, currentMin, flag, activity);
            }
            else {
                // requiredFlag equal to AppConstants2.booleanFlags[0] means a length inside a
                // range from validateLengthRange. Any other value means the exact length test in
                // validateLength. The limits are passed in the order this method received them.
                if(requiredFlag == AppConstants2.booleanFlags[0]) lengthValid = validateLengthRange(currentValue, currentType, currentMax, currentMin, activity); else lengthValid = validateLength(currentValue, currentType, currentMin, activity);
                if(lengthValid)
                    if(currentValue.matches(Constants.blankPattern)) {resultValid = false; showWarning(currentType, activity);}
                    else resultValid = true;
                else resultValid = false;
            }
        } catch(Exception e) {}
        // The catch leaves resultValid untouched, so the return then gives whatever the last
        // assignment set.
        return resultValid;
    }

    /**
     * An empty value with flag true fails with no message. Any other value, empty ones included
     * when flag is false, first has every match of a StringDecoder regular expression replaced
     * with another StringDecoder string. It must then match Constants.decimalPattern in full. A
     * mismatch calls showError with currentMin as the extra text.
     */
    public static boolean validateDigits(String currentValue, String currentType, int currentMin, boolean flag, Activity activity) {
        try {
            if (currentValue.length() == 0 && flag)  textValid = false;
            else {
                // replaceAll treats its first argument as a regular expression. Calling
                // matcher(...).matches() requires the entire stripped value to fit decimalPattern,
                // not just part of it.
                if(!(Constants.decimalPattern.matcher(currentValue.replaceAll(StringDecoder.decode(-767313723089379L), StringDecoder.decode(-767189169037795L))).matches()))
                    {textValid = false; showError(currentType, String.valueOf(currentMin), activity);}
                else textValid = true;
            }
            return textValid;
        }
        catch(Exception e) {
            e.getStackTrace();
        }
        return textValid;
    }

    /**
     * Accepts only a value whose length is exactly currentMin, because the middle condition holds
     * only when length equals currentMin. Example with currentMin 10: length 9 and length 11 both
     * fail, and length 10 goes on to the prefix rules. A failure calls showError with currentMin
     * as the extra text.
     */
    public static boolean validateLength(String currentValue, String currentType, int currentMin, Activity activity) {
        try {
            if(currentValue.length() < currentMin) lengthValid = false;
            else if(currentValue.length() >= currentMin && currentValue.length() <= currentMin) {
                if(currentValue.length() == currentMin) {
                    currentValue.startsWith(activity.getResources().getString(R.string.plus));
                    // Among values of the right length, one starting with the invalidNumber
                    // resource fails only if it also starts with invalidNumber1 and the type is
                    // names[6]. Every other value of the right length passes.
                    if(currentValue.startsWith(activity.getResources().getString(R.string.invalidNumber)))  {
                        currentValue.startsWith(activity.getResources().getString(R.string.defaultNumber));
                        if(currentValue.startsWith(activity.getResources().getString(R.string.invalidNumber1)) && currentType.equalsIgnoreCase(Constants.names[6]))
                            lengthValid = false;
                        else lengthValid = true;
                    }
                    else lengthValid = true;
                }
                else lengthValid = true;
            }
            else lengthValid = false;
            if(!lengthValid) showError(currentType, String.valueOf(currentMin), activity);
        }
        catch(Exception e) {
            e.getStackTrace();
        }
        return lengthValid;
    }

    /**
     * For names[6], the decision goes to validateSpecialLength. Every other type needs a length
     * between currentMin and currentMax inclusive. Example with limits 2 and 5: "ab" and "abcde"
     * pass, while "a" and "abcdef" fail. On failure, showError receives the two limits joined by a
     * StringDecoder separator.
     */
    public static boolean validateLengthRange(String currentValue, String currentType, int currentMin, int currentMax, Activity activity) {
        try {
            if(currentType.equalsIgnoreCase(Constants.names[6])) rangeValid = validateSpecialLength(currentValue, currentMin, currentMax, currentType, activity);
            else {
                if (currentValue.length() < currentMin) rangeValid = false;
                else if (currentValue.length() >= currentMin && currentValue.length() <= currentMax)
                    rangeValid = true;
                else rangeValid = false;
            }
            if (!rangeValid) showError(currentType, String.valueOf(currentMin) + StringDecoder.decode(-767193464005091L) + String.valueOf(currentMax), activity);
        }
        catch(Exception e) {
            e.getStackTrace();
        }
        return rangeValid;
    }

    /**
     * Accepts only two lengths: exactly currentMin, or exactly currentMax with the right prefixes.
     * A value of blanks shows showWarning's empty message, and every other failure is silent here.
     * Example with limits 10 and 13: 10 characters pass, 11, 12 and 14 fail, and 13 pass only when
     * the value starts with both the plus and defaultNumber resources and with neither
     * invalidNumber nor invalidNumber1.
     */
    public static boolean validateSpecialLength(String currentValue, int currentMin, int currentMax, String currentType, Activity activity) {
        try {
            if(currentValue.matches(Constants.blankPattern)) {specialLengthValid = false; showWarning(currentType, activity);}
            else if(currentValue.length() < currentMin) specialLengthValid = false;
            else if(currentValue.length() > currentMin && currentValue.length() < currentMax) specialLengthValid = false;
            else if(currentValue.length() > currentMax) specialLengthValid = false;
            else if(currentValue.length() == currentMax && !currentValue.startsWith(activity.getResources().getString(R.string.plus))) specialLengthValid = false;
            else if(currentValue.length() > currentMax && !currentValue.startsWith(activity.getResources().getString(R.string.plus))) specialLengthValid = false;
            else if(currentValue.length() == currentMax && !currentValue.startsWith(activity.getResources().getString(R.string.defaultNumber))) specialLengthValid = false;
            else if(currentValue.length() > currentMax && !currentValue.startsWith(activity.getResources().getString(R.string.defaultNumber))) specialLengthValid = false;
            else if(currentValue.length() == currentMax && currentValue.startsWith(activity.getResources().getString(R.string.invalidNumber))) specialLengthValid = false;
            else if(currentValue.length() > currentMax && currentValue.startsWith(activity.getResources().getString(R.string.invalidNumber))) specialLengthValid = false;
            else if(currentValue.length() == currentMax && currentValue.startsWith(activity.getResources().getString(R.string.invalidNumber1))) specialLengthValid = false;
            else if(currentValue.length() > currentMax && currentValue.startsWith(activity.getResources().getString(R.string.invalidNumber1))) specialLengthValid = false;
            else specialLengthValid = true;
        }
        catch(Exception e) {
            // Unlike the other checkers, this one logs through AppUtils.logError instead of
            // discarding the exception.
            AppUtils.logError(e);
        }
        return specialLengthValid;
    }

    /**
     * For names[6] and names[85], matchFound is true only when the first match of
     * Constants.pattern covers the whole value. For example, if the first match in "ab12" is just
     * "ab", it does not count. Checks run in order: blank value (empty warning), no full match
     * (error with currentMin), then names[6] must also pass validateLength. Other types keep
     * matchFound from an earlier call.
     */
    public static boolean validatePattern(String currentValue, String currentType, int currentMin, Activity activity) {
        try {
            if(currentType.equalsIgnoreCase(Constants.names[6]) || currentType.equalsIgnoreCase(Constants.names[85])) {
                matcher = Constants.pattern.matcher(currentValue);
                // find() must run before group(). Otherwise group() throws IllegalStateException,
                // and the && stops that from happening when nothing is found.
                matchFound = matcher.find() && matcher.group().equals(currentValue);
            }
            if(currentValue.matches(Constants.blankPattern)) {patternValid = false; showWarning(currentType, activity);}
            else if(!matchFound) {patternValid = false; showError(currentType, String.valueOf(currentMin), activity);}
            else if(currentType.equalsIgnoreCase(Constants.names[6])) patternValid = validateLength(currentValue, currentType, currentMin, activity);
            else patternValid = true;
        }
        catch(Exception e) {
            e.getStackTrace();
        }
        return patternValid;
    }

    /**
     * An empty value is accepted at once, which is what lets optional fields stay blank. A
     * non-empty names[70] value goes through validateDigits. A non-empty names[6] value goes
     * through validateSpecialLength, and any other value through validateLengthRange, with the
     * limits passed in the order this method received them. When requiredFlag is false and that
     * check fails, showError runs with the two limits joined by a StringDecoder separator.
     */
    public static boolean validateOptional(String currentValue, String currentType, int currentMax, int currentMin, boolean requiredFlag, boolean flag, Activity activity) {
        try {
            if(currentValue.length() == 0) {nonEmptyValid = true;}
            else {
                if(currentType.equalsIgnoreCase(Constants.names[70])) nonEmptyValid = validateDigits(currentValue, currentType, currentMin, flag, activity);
                else {
                    if(currentType.equalsIgnoreCase(Constants.names[6])) nonEmptyValid = validateSpecialLength(currentValue, currentMax, currentMin, currentType, activity);
                    else nonEmptyValid = validateLengthRange(currentValue, currentType, currentMax, currentMin, activity);
                    if(!requiredFlag && !nonEmptyValid)
                        showError(currentType, String.valueOf(currentMax) + StringDecoder.decode(-767184874070499L) + String.valueOf(currentMin), activity);
                }
            }
        }
        catch(Exception e) {
            e.getStackTrace();
        }
        return nonEmptyValid;
    }

    /**
     * Rejects a value equal, ignoring case, to any of the 45 resources status_validation_0 to
     * status_validation_44. The first equal one wins and shows the status_error resource with the
     * same number. For example, a value equal to status_validation_3 shows status_error_3 and
     * gives false. A value equal to none of them gives true. Each comparison looks up its resource
     * again through activity.
     */
    public static boolean validateStatus(String currentValue, Activity activity) {
        try {
            if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_0))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_0), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_1))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_1), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_2))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_2), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_3))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_3), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_4))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_4), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_5))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_5), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_6))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_6), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_7))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_7), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_8))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_8), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_9))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_9), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_10))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_10), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_11))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_11), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_12))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_12), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_13))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_13), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_14))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_14), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_15))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_15), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_16))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_16), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_17))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_17), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_18))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_18), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_19))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_19), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_20))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_20), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_21))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_21), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_22))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_22), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_23))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_23), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_24))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_24), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_25))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_25), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_26))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_26), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_27))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_27), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_28))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_28), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_29))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_29), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_30))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_30), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_31))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_31), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_32))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_32), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_33))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_33), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_34))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_34), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_35))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_35), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_36))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_36), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_37))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_37), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_38))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_38), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_39))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_39), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_40))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_40), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_41))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_41), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_42))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_42), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_43))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_43), activity);
            } else if (currentValue.equalsIgnoreCase(activity.getResources().getString(R.string.status_validation_44))) {
                fieldValid = false;
                AppUtils.showMessage(activity.getResources().getString(R.string.status_error_44), activity);
            } else fieldValid = true;
            // Returns from the try. The later return runs only after an exception, such as a null
            // value, and leaves fieldValid as it was.
            return fieldValid;
        }
        catch(Exception e) {
            e.getStackTrace();
        }
        return fieldValid;
    }

    /**
     * Rejects a pair of dates when the start falls on today, when start and end are the same, or
     * when the start is after the end. Any other pair passes, including a start before or after
     * today. Dates are read from datesArray[0] and datesArray[1] with pattern dateFormat2 in
     * Locale.ENGLISH. Parse failures and short arrays give false without a message.
     */
    public static boolean validateStartDate(String[] datesArray, String dateFormat2, Activity activity) {
        try {
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            dateFormat = new SimpleDateFormat(dateFormat2, Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat2, Locale.ENGLISH);
            Calendar calendarDay = Calendar.getInstance();
            calendarDay.set(year, month, dayOfMonth);
            // Today is formatted and parsed back with the same pattern as the inputs. With a
            // date-only pattern, todayDate is midnight and can equal a parsed start date in the
            // next check.
            today = dateFormat.format(calendarDay.getTime());
            startDate = simpleDateFormat.parse(StringUtils.nonNullString(datesArray[0]));
            endDate = simpleDateFormat.parse(StringUtils.nonNullString(datesArray[1]));
            todayDate = simpleDateFormat.parse(today);
            long difference = endDate.getTime() - startDate.getTime();
            long daysInDays = difference / (1000 * 60 * 60 * 24);

            // The today check comes first, so a start that is today and also equal to the end
            // reports only same_start_todays_date_error.
            if(todayDate.compareTo(startDate) == 0)	{
                AppUtils.showMessage(activity.getResources().getString(R.string.same_start_todays_date_error), activity);
                dateRangeValid = false;
            }
            else if(startDate.compareTo(endDate) == 0)	{
                AppUtils.showMessage(activity.getResources().getString(R.string.same_start_end_date_error), activity);
                dateRangeValid = false;
            }
            else if(startDate.compareTo(endDate) > 0) {
                AppUtils.showMessage(activity.getResources().getString(R.string.start_later_than_end_date_error), activity);
                dateRangeValid = false;
            }
            else dateRangeValid = true;
        }
        catch(Exception e) {
            e.getStackTrace();
            dateRangeValid = false;
        }
        return dateRangeValid;
    }
}
