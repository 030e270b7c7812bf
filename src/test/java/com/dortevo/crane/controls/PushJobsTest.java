package com.dortevo.crane.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.fcm.JKFirebaseMessagingService;
import com.dortevo.crane.controls.ui.activities.HomeActivity;
import com.dortevo.crane.controls.ui.activities.MyOrderActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushJobsTest extends AppTest {

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** What Play services does: hands the app's messaging service a data message. */
    private static void deliver(String type, String title) {
        Map<String, String> data = new HashMap<>();
        if (type != null) data.put("type", type);
        data.put("title", title);
        data.put("message", "Your order was dispatched");
        Robolectric.buildService(JKFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@push").setData(data).build());
        idle();
    }

    @Test
    public void homeCreatesTheChannelAndANewKeyIsUploaded() {
        HomeActivity home = logIn("push@acme.test");
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                notifications().getNotificationChannel("default_channel").getImportance());

        Robolectric.buildService(JKFirebaseMessagingService.class).create().get().onNewToken("device-key-1");
        assertFalse(home.prefs.getBoolean(PrefKey.PN_UPLOADED.name(), true));
        home.repository.uploadKey("device-key-1");
        waitUntil(() -> home.prefs.getBoolean(PrefKey.PN_UPLOADED.name(), false));
        assertEquals("device-key-1", backend.pushKey("push@acme.test"));
    }

    @Test
    public void aMessageWhileLoggedInIsShownAndOpensMyOrders() {
        logIn("notify@acme.test");
        deliver("1", "Order update");
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Order update", shadowOf(shown).getContentTitle().toString());
        assertEquals(MyOrderActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void nothingIsShownLoggedOutOrWithoutAType() {
        deliver("0", "Logged out");
        logIn("notype@acme.test");
        deliver(null, "No type");
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
