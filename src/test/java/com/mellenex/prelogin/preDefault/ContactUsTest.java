package com.mellenex.prelogin.preDefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.PosLoginContactUs;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contact us and the FAQ before login, from the login screen's footer, with the server's details; contact us after login. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest extends ServerTest {

    @Test
    public void contactDetailsAndFaq() {
        LoginScreen login = Screens.launchToLogin();
        Screens.click(login, R.id.ftrContactUsLay);
        Activity contact = Screens.next(login);
        assertEquals(ContactUsActivity.class, contact.getClass());
        String shown = Screens.texts(contact);
        assertTrue(shown, shown.contains("Call centre") && shown.contains("16000"));
        Screens.click(contact, R.id.tv_faq);
        PreFAQ faq = (PreFAQ) Screens.next(contact);
        assertEquals(Screens.server.url() + "faq", shadowOf(faq.webView).getLastLoadedUrl());
    }

    /** After login, Drawer > More > Contact Us lists the same contact details. */
    @Test
    public void postLoginContactDetails() {
        Activity contact = Screens.more(Screens.loginAs("01710000002", "2468"), "contact_us");
        assertEquals(PosLoginContactUs.class, contact.getClass());
        String shown = Screens.texts(contact);
        assertTrue(shown, shown.contains("Call centre") && shown.contains("16000") && shown.contains("Head office"));
    }
}
