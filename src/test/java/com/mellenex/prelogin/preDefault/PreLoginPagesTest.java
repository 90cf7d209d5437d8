package com.mellenex.prelogin.preDefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.mellenex.R;
import com.mellenex.prelogin.PreDefaultWebviewActivity;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.socialmedia.SocialMediaWebViewActivity;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The pre-login menu (back from locate us): contact details from the server, the social pages, the
 * FAQ, the terms and the privacy page; the login screen's legal link opens the server's legal page.
 */
@RunWith(RobolectricTestRunner.class)
public class PreLoginPagesTest extends ServerTest {

    /** On a phone where nobody has logged in yet, the privacy page loads as the terms do. */
    @Test
    public void menuOpensContactsSocialFaqTermsAndPrivacy() throws Exception {
        LoginScreen login = Screens.launchToLogin();
        Screens.click(login, R.id.ftrLocLay);
        Activity locate = Screens.next(login);
        Screens.click(locate, R.id.hdrBack);
        PreLoginMain menu = (PreLoginMain) Screens.next(locate);

        Screens.tapRow(menu.comRecyList, 1);
        ContactUsActivity contact = (ContactUsActivity) Screens.next(menu);
        ContactUsActivity.openSocialItem(contact, 0);
        SocialMediaWebViewActivity social = (SocialMediaWebViewActivity) Screens.next(contact);
        assertEquals("Facebook", social.titleView.getText().toString());

        Screens.tapRow(menu.comRecyList, 0);
        PreDefaultWebviewActivity faq = (PreDefaultWebviewActivity) Screens.next(menu);
        assertEquals(Screens.server.url(), shadowOf(faq.webView).getLastLoadedUrl());
        Screens.tapRow(menu.comRecyList, 2);
        PreDefaultWebviewActivity terms = (PreDefaultWebviewActivity) Screens.next(menu);
        assertEquals(Screens.server.url() + "terms", shadowOf(terms.webView).getLastLoadedUrl());
        assertEquals("Terms and Conditions", terms.hdrTitle.getText().toString());
        Screens.tapRow(menu.comRecyList, 3);
        PreDefaultWebviewActivity privacy = (PreDefaultWebviewActivity) Screens.next(menu);
        assertEquals(Screens.server.url() + "privacy", shadowOf(privacy.webView).getLastLoadedUrl());
        try (InputStream page = new URL(shadowOf(privacy.webView).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Privacy policy</h1>"));
        }
    }

    @Test
    public void legalLinkOpensTheServersLegalPage() throws Exception {
        LoginScreen login = Screens.launchToLogin();
        Screens.click(login, R.id.layout_legal);
        PreLoginCommonWebViewActivity legal = (PreLoginCommonWebViewActivity) Screens.next(login);
        String url = shadowOf(legal.webView).getLastLoadedUrl();
        assertEquals(Screens.server.url() + "legal", url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Legal</h1>"));
        }
    }
}
