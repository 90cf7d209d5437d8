package unnamed;

/**
 * One full-statement row (ListParser.parseContactItems passes ITEM_KEYS 0..14 in order); the
 * statement list shows the first nine.
 */
public class ContactItem {
    public final String id;
    public final String trxType;
    public final String reference;
    public final String refNumber;
    public final String dateTime;
    public final String description;
    public final String counterparty;
    public final String currency;
    public final String detailsHeader;

    public ContactItem(String id, String trxType, String reference, String refNumber, String dateTime,
                       String description, String counterparty, String currency, String detailsHeader,
                       String key9, String key10, String key11, String key12, String key13, String key14) {
        this.id = id;
        this.trxType = trxType;
        this.reference = reference;
        this.refNumber = refNumber;
        this.dateTime = dateTime;
        this.description = description;
        this.counterparty = counterparty;
        this.currency = currency;
        this.detailsHeader = detailsHeader;
    }
}
