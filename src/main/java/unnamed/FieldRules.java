package unnamed;

/**
 * Field types and length limits that forms hand to FormValidator, under the names their forms
 * use; the values are those of Constants. Each limits array is {min, max}.
 */
public class FieldRules {
    public static final String[] fieldLabels = Constants.fieldTypes;
    /** Source account. */
    public static final int[] sourceAccountLimits = Constants.accountLengths;
    /** Account number. */
    public static final int[] accountNumberLimits = Constants.ACCOUNT_LENGTH_RANGE;
    /** Amount. */
    public static final int[] amountLimits = Constants.amountLengths;
    /** Account code. */
    public static final int[] accountCodeLimits = Constants.LENGTH_LIMITS;
    /** Self-registration: id number, mobile number, third field. */
    public static final int[] firstFieldLimits = Constants.LENGTH_LIMITS;
    public static final int[] secondFieldLimits = Constants.MOBILE_LENGTHS;
    public static final int[] thirdFieldLimits = Constants.LENGTH_LIMITS;
    /** Self-registration key field: the account number, of the bank's 10 digits (SelfRegisterMain passes [0] as max, [1] as the exact length). */
    public static final int[] keyFieldLimits = {10, 10};
}
