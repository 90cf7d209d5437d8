package unnamed;

/**
 * One mini-statement row (ListParser passes ITEM_KEYS 0..11, the group's date, then keys 15, 13
 * and 14). Rows are sorted on trxTimestamp and grouped under trxDate.
 */
public class ListItem {
    public final String accountNo;
    public final String trxType;
    public final String trxDateTime;
    public final String trxTimestamp;
    public final String amount;
    public final String drCrType;
    public final String description;
    public final String refNo;
    public final String accountBalance;
    public final String balanceLabel;
    public final String trxDate;

    public ListItem(String accountNo, String trxType, String trxDateTime, String trxTimestamp, String amount,
                    String drCrType, String description, String refNo, String accountBalance, String balanceLabel,
                    String key10, String key11, String trxDate, String key15, String key13, String key14) {
        this.accountNo = accountNo;
        this.trxType = trxType;
        this.trxDateTime = trxDateTime;
        this.trxTimestamp = trxTimestamp;
        this.amount = amount;
        this.drCrType = drCrType;
        this.description = description;
        this.refNo = refNo;
        this.accountBalance = accountBalance;
        this.balanceLabel = balanceLabel;
        this.trxDate = trxDate;
    }
}
