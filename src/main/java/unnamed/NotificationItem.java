package unnamed;

/** One notification of the notification list, as the server sends it. */
public class NotificationItem {
    public final String statusMessage;
    public final String mobileNo;
    public final String message;
    public final String dateTime;
    public final String source;
    public final String isPromotional;
    public final String serviceName;
    public final String notificationId;
    public final String isRead;
    public final String imageUrl;

    public NotificationItem(String statusMessage, String mobileNo, String message, String dateTime, String source,
                            String isPromotional, String serviceName, String notificationId, String isRead, String imageUrl) {
        this.statusMessage = statusMessage;
        this.mobileNo = mobileNo;
        this.message = message;
        this.dateTime = dateTime;
        this.source = source;
        this.isPromotional = isPromotional;
        this.serviceName = serviceName;
        this.notificationId = notificationId;
        this.isRead = isRead;
        this.imageUrl = imageUrl;
    }
}
