package unnamed;

/**
 * One menu entry built by ListParser from a "type|title|description" string: the type tag that
 * click handlers route on, the title shown, an optional description, code and icon.
 */
public class MenuItem2 {
    public String type;
    public String title;
    public String description;
    public String code;
    public int icon;
}
