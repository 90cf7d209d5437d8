package unnamed;

/** One choice of a biller's drop-down field: the text shown and the value sent. */
public class SpinnerItem {
    public String text;
    public String value;
}
