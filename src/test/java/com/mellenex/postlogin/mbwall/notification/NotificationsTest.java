package com.mellenex.postlogin.mbwall.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.mellenex.R;
import com.mellenex.fcm.FCMCallbackService;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.SettingsServices;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends ServerTest {

    /** The bank's push, delivered as the push library does, shows a notification; the drawer's list holds it; a tap opens it. */
    @Test
    public void pushShowsAndIsListed() {
        Activity dash = Screens.loginAs("01710000002", "2468");
        String[] sent = SettingsServices.notify(Screens.server.bank, "01710000002", "Send money", "You received 500.00 BDT from 01710000001.");
        Bundle push = new Bundle();
        push.putString(StringDecoder.decode(-231971819446755L), sent[2]);
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", sent[1]);
        push.putString("gcm.n.body", sent[2]);
        Robolectric.setupService(FCMCallbackService.class).onMessageReceived(new RemoteMessage(push));
        List<Notification> shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(sent[2], String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));

        Screens.drawer(dash, "Notifications");
        Activity list = Screens.next(dash);
        assertTrue(Screens.texts(list), Screens.texts(list).contains(sent[2]));
        Screens.clickText(list, sent[2]);
        Activity message = Screens.next(list);
        assertEquals(DefaultNotificationMessage.class, message.getClass());
        assertTrue(Screens.texts(message).contains(sent[2]));
    }
}
