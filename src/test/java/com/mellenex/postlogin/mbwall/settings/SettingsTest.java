package com.mellenex.postlogin.mbwall.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardTest;
import com.mellenex.postlogin.mbwall.pdefault.chTpin.ChangeTPinNew;
import com.mellenex.postlogin.mbwall.pdefault.chpwd.ChangePassword;
import com.mellenex.postlogin.mbwall.profile.cusservlimits.MyLimitsActivity;
import com.mellenex.postlogin.mbwall.settings.sec.ManageSecurityQuestions;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.Bank;
import unnamed.AppConstants2;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTest {

    private static void fill(Activity screen, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            Screens.type(screen, ids[i], values[i]);
        }
    }

    /** Change TPIN (a wrong current one is refused), then the login password: the bank holds the new ones. */
    @Test
    public void transactionPinAndPasswordChange() {
        Bank.User user = Screens.server.bank.users.get("01710000001");
        Screens.loginAs("01710000001", "1234");
        Activity tpin = Screens.open(ChangeTPinNew.class);
        int[] pins = {R.id.edt_cu_mpin, R.id.edt_n_mpin, R.id.edt_cn_mpin};
        fill(tpin, pins, "51111", "56789", "56789");
        Screens.click(tpin, R.id.submit_btn);
        assertTrue(Screens.texts(tpin).contains("The current transaction PIN is wrong."));
        Screens.clickText(tpin, "OK");
        fill(tpin, pins, "54321", "56789", "56789");
        Screens.click(tpin, R.id.submit_btn);
        assertEquals("56789", user.transactionPin);
        assertEquals(SettingsSuccess.class, Screens.next(tpin).getClass());

        Activity password = Screens.open(ChangePassword.class);
        fill(password, new int[]{R.id.id_7f0901b1, R.id.id_7f0901d6, R.id.edt_fields_list}, "Passw0rd!", "N3wSecret", "N3wSecret");
        Screens.click(password, R.id.btnSub);
        assertEquals("N3wSecret", user.password);
        assertEquals(SettingsSuccess.class, Screens.next(password).getClass());
    }

    /** The new password's rule rows show their checks only while every rule holds: a digit and a capital are needed. */
    @Test
    public void passwordRulesShowChecksOnlyWhenAllHold() {
        Screens.loginAs("01710000002", "2468");
        ChangePassword password = (ChangePassword) Screens.open(ChangePassword.class);
        Screens.type(password, R.id.id_7f0901b1, "Passw0rd!");
        // The field the user taps to type in is the one with focus.
        shadowOf(password).setCurrentFocus(Screens.view(password, R.id.id_7f0901d6));
        String[] typed = {"N3wSecret!", "NewSecret!", "N3wSecret!", "n3wsecret!"};
        for (int i = 0; i < typed.length; i++) {
            Screens.type(password, R.id.id_7f0901d6, typed[i]);
            assertEquals(typed[i], i % 2 == 0, password.pwdCondTextViewList[0].getCompoundDrawables()[0] != null);
        }
    }

    /** Drawer, my limits: four tabs; the daily and monthly amounts left drop by what the user sent today. */
    @Test
    public void myLimitsShowWhatIsLeft() {
        Bank bank = Screens.server.bank;
        bank.transfer(bank.accounts.get("1001000003"), bank.accounts.get("1001000001"), new BigDecimal("1500.00"), "Send money");
        Activity limits = DashBoardTest.fromDrawer(Screens.loginAs("01710000002", "2468"), "My Limits");
        assertEquals(MyLimitsActivity.class, limits.getClass());
        assertEquals(4, ((MyLimitsActivity) limits).hdrMenusTabLay.getTabCount());
        String shown = Screens.texts(limits);
        assertTrue(shown, shown.contains("48500.00") && shown.contains("198500.00"));
    }

    /** My limits recreated, as on a turn of the phone: each page the system restores lists its limits again. */
    @Test
    public void myLimitsPagesKeepTheirListsWhenRecreated() {
        Activity limits = DashBoardTest.fromDrawer(Screens.loginAs("01710000002", "2468"), "My Limits");
        ActivityController<MyLimitsActivity> screen = Robolectric.buildActivity(MyLimitsActivity.class, limits.getIntent()).setup();
        screen.recreate();
        Screens.settle();
        List<Fragment> pages = screen.get().getSupportFragmentManager().getFragments();
        assertEquals(4, pages.size());
        for (Fragment page : pages) {
            RecyclerView list = page.getView().findViewById(R.id.commnRecycle);
            assertTrue(page.getClass().getSimpleName(), list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        }
    }

    /** Drawer, update e-mail (a malformed address is refused), then the "More" menu's language: the bank keeps both. */
    @Test
    public void emailAndLanguage() {
        Bank.User user = Screens.server.bank.users.get("01710000002");
        Activity dash = Screens.loginAs("01710000002", "2468");
        Activity email = DashBoardTest.fromDrawer(dash, "Update Email");
        Screens.type(email, R.id.pmob_email, "karima@example");
        Screens.click(email, R.id.btn_submit);
        assertTrue(Screens.texts(email).contains("Please enter a valid value"));
        Screens.clickText(email, "OK");
        Screens.type(email, R.id.pmob_email, "karima@example.com");
        Screens.click(email, R.id.btn_submit);
        assertEquals("karima@example.com", user.email);
        assertTrue(Screens.texts(email).contains("Your e-mail address is now karima@example.com."));

        Activity language = Screens.more(dash, "change_language");
        Screens.click(language, R.id.lang_rad_btn_one);
        Screens.click(language, R.id.btn_sub);
        assertEquals(AppConstants2.languageCodes[1], user.language);
        assertEquals(AppConstants2.languageCodes[1], AppUtils.getStoredValue(AppConstants2.langKey, language));
    }

    /** Security questions from settings: the lists the device keeps from the first login; the bank takes the new answers. */
    @Test
    public void securityQuestionsChange() {
        Bank.User user = Screens.server.bank.users.get("01710000002");
        user.securityQuestionsDue = true;
        Screens.loginAs("01710000002", "2468");
        user.securityQuestionsDue = false;
        Activity questions = Screens.open(ManageSecurityQuestions.class);
        assertFalse(questions.findViewById(R.id.btnSub).isEnabled());
        int[][] fields = {{R.id.edtSecQuesOneSpin, R.id.edtSecQuesOneAns}, {R.id.edtSecQuesTwoSpin, R.id.edtSecQuesTwoAns},
                {R.id.edtSecQuesThreeSpin, R.id.edtSecQuesThreeAns}};
        String[] asked = {"Where were you born?", "What is your favourite colour?", "What is your mother's maiden name?"};
        for (int i = 0; i < 3; i++) {
            Screens.click(questions, fields[i][0]);
            Screens.clickText(questions, asked[i]);
            Screens.type(questions, fields[i][1], "answer" + i);
        }
        Screens.click(questions, R.id.btnSub);
        assertTrue(Screens.texts(questions), Screens.texts(questions).contains("Your security questions have been saved."));
        assertEquals("answer0;answer1;answer2", user.securityAnswer);
    }
}
