package unnamed;

/**
 * One bank, card or beneficiary tile of the grid lists: its name, logo (Base64, shown by
 * ItemListAdapter2), id, account number, comma-separated search keys and link.
 */
public class BankItem {
    public final String bankname;
    public final String bankGroupTypes;
    public final String bnkId;
    public final String accountNo;
    public final String accountName;
    public final String imageLink;

    public BankItem(String bankname, String bankGroupTypes, String bnkId, String accountNo, String accountName, String imageLink) {
        this.bankname = bankname;
        this.bankGroupTypes = bankGroupTypes;
        this.bnkId = bnkId;
        this.accountNo = accountNo;
        this.accountName = accountName;
        this.imageLink = imageLink;
    }
}
