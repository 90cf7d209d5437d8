package unnamed;

/** One dashboard promotion: title, subtitle and image address. */
public class PromotionItem {
    public final String title;
    public final String subtitle;
    public final String image;

    public PromotionItem(String title, String subtitle, String image) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }
}
