package com.mellenex.prelogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;

import com.mellenex.R;
import com.mellenex.prelogin.BlockedAppActivity;
import com.mellenex.postlogin.age.dashboard.AgDashBoardActivity;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mbwall.pdefault.DefaultSetSecurityQuestions;
import com.mellenex.postlogin.mbwall.pdefault.LoginOTPVerify;
import com.mellenex.postlogin.mbwall.pdefault.chMpin.DefaultChangeMPinNew;
import com.mellenex.postlogin.mbwall.pdefault.chTpin.DefaultChangeTPinNew;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubs.server.Bank;
import unnamed.AppConstants2;
import unnamed.StringDecoder;

/** Log in with user id and PIN on the login screen, against the bank server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    /** The login button stays off while the PIN is empty or short; a wrong PIN gets the server's message; the right one logs in. */
    @Test
    public void pinMistakesThenTheRightPin() {
        Bank.User user = Screens.server.bank.users.get("01710000001");
        int wrongPins = user.wrongPins;
        LoginScreen login = Screens.launchToLogin();
        Screens.type(login, R.id.edt_user_id, "01710000001");
        assertFalse(Screens.view(login, R.id.btn_login).isEnabled());
        Screens.type(login, R.id.edt_m_pin, "24");
        assertFalse(Screens.view(login, R.id.btn_login).isEnabled());
        Screens.type(login, R.id.edt_m_pin, "9999");
        Screens.click(login, R.id.btn_login);
        assertTrue(Screens.texts(login), Screens.texts(login).contains("Invalid user ID or PIN. 2 tries left."));
        assertEquals(wrongPins + 1, user.wrongPins);
        Screens.clickText(login, "OK");
        Screens.type(login, R.id.edt_m_pin, "1234");
        Screens.click(login, R.id.btn_login);
        assertEquals(DashBoardActivity.class, Screens.next(login).getClass());
    }

    /** Started without the phone-state permission, the login screen asks for it; refusing it for good blocks the app. */
    @Test
    public void refusedPhonePermissionBlocksTheApp() {
        AppConstants2.putBoolean(AppConstants2.FLAG_KEY, true, RuntimeEnvironment.getApplication());
        Activity splash = Screens.open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.mellenex"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        splash.finish();
        LoginScreen login = (LoginScreen) Screens.next(splash);
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        assertEquals(StringDecoder.decode(-7632792674787L), asked[0]);
        login.onRequestPermissionsResult(206, asked, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(login.getApplication()).clearNextStartedActivities();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertEquals(BlockedAppActivity.class, Screens.next(login).getClass());
    }

    /** A wrong code is refused and keeps the request alive: once the countdown ends, a resent code logs in. */
    @Test
    public void newDeviceLogsInAfterTheCodeSentToTheMobile() {
        Screens.server.bank.users.get("01810000001").device = "the agent's old phone";
        Activity otp = Screens.loginAs("01810000001", "1357");
        assertEquals(LoginOTPVerify.class, otp.getClass());
        Screens.type(otp, R.id.edt_otp_enter, Screens.server.bank.sentSms.get("01810000001").equals("000000") ? "111111" : "000000");
        assertTrue(Screens.texts(otp), Screens.texts(otp).contains("The code is wrong or has expired."));
        Screens.clickText(otp, "OK");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        Screens.click(otp, R.id.re_sent_code);
        Screens.type(otp, R.id.edt_otp_enter, Screens.server.bank.sentSms.get("01810000001"));
        assertEquals(AgDashBoardActivity.class, Screens.next(otp).getClass());
        assertNotEquals("the agent's old phone", Screens.server.bank.users.get("01810000001").device);
    }

    @Test
    public void firstLoginSetsNewPinsAndSecurityQuestions() {
        Bank.User user = Screens.server.bank.users.get("01710000002");
        user.pinChangeDue = user.transactionPinChangeDue = user.securityQuestionsDue = true;
        Activity change = Screens.loginAs("01710000002", "2468");
        assertEquals(DefaultChangeMPinNew.class, change.getClass());
        assertNull(Screens.texts(change), Screens.shownDialog(change));
        assertFalse(change.findViewById(R.id.btnSub).isEnabled());
        Screens.type(change, R.id.edtCuMPin, "2468");
        Screens.type(change, R.id.edtNewMPin, "8024");
        Screens.type(change, R.id.edtCNewMPin, "8024");
        Screens.click(change, R.id.btnSub);
        String shown = Screens.texts(change);
        assertTrue(shown, shown.contains("Your PIN has been changed."));

        change = Screens.loginAs("01710000002", "8024");
        assertEquals(DefaultChangeTPinNew.class, change.getClass());
        Screens.type(change, R.id.edtCuTPin, "58642");
        Screens.type(change, R.id.edtNewTPin, "54680");
        Screens.type(change, R.id.edtCNewTPin, "54680");
        Screens.click(change, R.id.btnSub);
        shown = Screens.texts(change);
        assertTrue(shown, shown.contains("Your transaction PIN has been changed."));

        Activity questions = Screens.loginAs("01710000002", "8024");
        assertEquals(DefaultSetSecurityQuestions.class, questions.getClass());
        assertFalse(questions.findViewById(R.id.btnSub).isEnabled());
        int[][] fields = {{R.id.edtSecQuesOneSpin, R.id.edtSecQuesOneAns}, {R.id.edtSecQuesTwoSpin, R.id.edtSecQuesTwoAns},
                {R.id.edtSecQuesThreeSpin, R.id.edtSecQuesThreeAns}};
        String[] asked = {"Where were you born?", "What is your favourite colour?", "What is your mother's maiden name?"};
        String[] answers = {"sylhet", "white", "khan"};
        for (int i = 0; i < 3; i++) {
            Screens.click(questions, fields[i][0]);
            Screens.clickText(questions, asked[i]);
            Screens.type(questions, fields[i][1], answers[i]);
        }
        Screens.click(questions, R.id.btnSub);
        shown = Screens.texts(questions);
        assertTrue(shown, shown.contains("Your security questions have been saved."));
        assertEquals("sylhet;white;khan", user.securityAnswer);
        assertEquals(DashBoardActivity.class, Screens.loginAs("01710000002", "8024").getClass());
    }
}
