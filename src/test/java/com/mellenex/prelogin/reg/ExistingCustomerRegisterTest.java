package com.mellenex.prelogin.reg;

import static com.mellenex.support.Screens.click;
import static com.mellenex.support.Screens.next;
import static com.mellenex.support.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Self-registration of a wallet by an existing customer of the bank: mobile number and OTP, the
 * existing-customer option, the debit card. The card form turns Submit on only for a card number
 * that starts with the bank's card prefix, a hidden string (StringDecoder), so no card a person
 * types gets past it: the wallet form after it stays out of reach.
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
    public void cardFormWaitsForTheBanksHiddenCardPrefix() {
        Activity card = debitCard();
        assertEquals(DebitCardInput.class, card.getClass());
        assertFalse(Screens.view(card, R.id.btnSub).isEnabled());
        type(card, R.id.edt_crd_no, "4570120000001234");
        type(card, R.id.edt_exp_date, "12/28");
        assertFalse(Screens.view(card, R.id.btnSub).isEnabled());
    }
}
