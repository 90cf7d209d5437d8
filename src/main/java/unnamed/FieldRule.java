package unnamed;

/**
 * Length rule of one input of a biller form: the index of its field, the least and most
 * characters (as sent in the biller's field description) and whether it is a required amount.
 */
public class FieldRule {
    public final int index;
    public final String minLength;
    public final String maxLength;
    public final boolean required;

    public FieldRule(int index, String minLength, String maxLength, boolean required) {
        this.index = index;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.required = required;
    }

    /** The most characters the field takes, for its length filter. */
    public String getLengthLimit() {
        return maxLength;
    }
}
