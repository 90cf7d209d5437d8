package com.mellenex.postlogin.mbwall.pdefault;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest extends ServerTest {

    /**
     * From the "More" menu, reward points redeemed into the wallet: a wrong transaction PIN is refused
     * and moves nothing; with the right one the points go and their worth is in the wallet.
     */
    @Test
    public void pointsAreRedeemedIntoTheWallet() {
        Bank.User user = server.bank.users.get("01710000001");
        Bank.Account wallet = user.accounts.get(0);
        BigDecimal before = wallet.balance;
        RewardsActivity rewards = (RewardsActivity) more(loginAs("01710000001", "1234"), "rewards");
        assertEquals("1250", rewards.tvTotalrewardAmount.getText().toString());
        type(rewards, R.id.et_rwd_point, "400");
        type(rewards, R.id.et_rwd_pin, "11111");
        clearStarted();
        click(rewards, R.id.btn_submit);
        Activity confirm = next(rewards);
        click(confirm, R.id.btn_confirm_sub);
        assertTrue(texts(confirm), texts(confirm).contains("Wrong PIN."));
        assertEquals(1250, user.rewardPoints);

        type(rewards, R.id.et_rwd_pin, "54321");
        clearStarted();
        click(rewards, R.id.btn_submit);
        confirm = next(rewards);
        clearStarted();
        click(confirm, R.id.btn_confirm_sub);
        assertEquals(CashOutSuccess.class, next(confirm).getClass());
        assertEquals(850, user.rewardPoints);
        assertEquals(before.add(new BigDecimal("200.00")), wallet.balance);
    }
}
