package unnamed;

/** A drawer entry built by ListParser.buildChoiceItems from "type|title": the handlers route on type. */
public class ChoiceItem {
    public String type;
    public String title;
    public int icon;
}
