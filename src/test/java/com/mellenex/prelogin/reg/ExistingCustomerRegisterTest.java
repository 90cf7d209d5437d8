package com.mellenex.prelogin.reg;

import static com.mellenex.prelogin.reg.WalletSelfRegisterTest.submit;
import static com.mellenex.support.Screens.click;
import static com.mellenex.support.Screens.next;
import static com.mellenex.support.Screens.server;
import static com.mellenex.support.Screens.texts;
import static com.mellenex.support.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.mellenex.R;
import com.mellenex.prelogin.reg.wall.WalletSelfRegister;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;

/**
 * Self-registration of a wallet by an existing customer of the bank: mobile number and OTP, the
 * existing-customer option, the debit card, the personal form and its confirmation; the wallet
 * opened holds the customer's bank account.
 */
@RunWith(RobolectricTestRunner.class)
public class ExistingCustomerRegisterTest extends ServerTest {
    static final String MOBILE = "01755500001";

    static Activity debitCard() {
        Activity options = WalletSelfRegisterTest.verifyMobile(MOBILE);
        click(options, R.id.lay_exis_cust);
        return next(options);
    }

    @Test
    public void existingCustomerOpensAWalletWithTheBankAccount() {
        Activity card = debitCard();
        type(card, R.id.edt_crd_no, "4570120000001234");
        type(card, R.id.edt_exp_date, "06/27");
        click(card, R.id.btnSub);
        assertTrue(texts(card), texts(card).contains("The card number or expiry date is wrong."));
        type(card, R.id.edt_exp_date, "12/28");
        Activity form = submit(card, R.id.btnSub);
        assertEquals(WalletSelfRegister.class, form.getClass());
        assertEquals("Selina Parvin", ((TextView) Screens.view(form, R.id.edt_first_name)).getText().toString());
        int[] fields = {R.id.edt_mother_name, R.id.edt_fathr_name, R.id.edt_present_address, R.id.edt_postal_address, R.id.edt_division,
                R.id.edt_division_edt, R.id.edt_dist, R.id.edt_dist_edt, R.id.edt_thana, R.id.edt_thana_edt, R.id.edtGender,
                R.id.edt_profession_spin, R.id.edt_nominee_name, R.id.edtBldGp};
        for (int field : fields) {
            type(form, field, "Dhaka");
        }
        Activity confirm = submit(form, R.id.btnSub);
        click(confirm, R.id.btnConfirmSub);
        assertTrue(texts(confirm), texts(confirm).contains("Your wallet is open."));
        Bank.User user = server.bank.users.get(MOBILE);
        assertEquals("Selina Parvin", user.name);
        assertTrue(user.accounts.contains(server.bank.accounts.get("1101000001")));
        assertEquals(MOBILE, server.bank.userByMobile(MOBILE).id);
    }
}
