package unnamed;

/** Built and dropped by PreScanPayConfirmation's constructor; holds nothing. */
public class TransactionInfo {
}
