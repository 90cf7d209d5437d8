package unnamed;

/** A tab built by ListParser.buildOptionItems from "type|title": the screens switch on type. */
public class OptionItem {
    public String type;
    public String title;
    public int icon;
}
