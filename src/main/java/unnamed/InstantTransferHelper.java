package unnamed;

import android.app.Activity;

public class InstantTransferHelper {

    /** The instant transfer with the entered details; option records the add-beneficiary choice. */
    public static void openInstantBankSelAccount(Activity a, String accountNumber, String cardName, String nickName,
                                                 String bankId, String option, String bankTitle) {
        ActivityNavigator.openInstantToAnyBankSelAccount(a, accountNumber, cardName, nickName, bankId, option, bankTitle);
    }
}
