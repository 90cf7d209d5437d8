package unnamed;

/** One biller tile of the bill-pay sub-menus: name, description and logo (Base64 or address). */
public class ListItem2 {
    public final String label;
    public final String text;
    public final String image;

    public ListItem2(String label, String text, String image) {
        this.label = label;
        this.text = text;
        this.image = image;
    }
}
