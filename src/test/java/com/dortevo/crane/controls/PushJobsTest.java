/*
 * Tests push handling, using the PlayServices helper and the app's JKFirebaseMessagingService. The
 * home screen creates the notification channel and uploads a new device key to the backend once. A
 * data push while logged in shows a notification that opens My Orders. Messages received while
 * logged out, or without a type, show nothing. Messages either travel the broadcast path through
 * PlayServices.push or are handed straight to the service by deliver.
 */
package com.dortevo.crane.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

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
    /**
     * Created anew for each test instance; it installs the Play services package, issues the token
     * and delivers broadcasts.
     */
    private final PlayServices playServices = new PlayServices();

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds the push data. A null type leaves the "type" key out entirely rather than mapping it
     * to null.
     */
    private static Map<String, String> message(String type, String title) {
        Map<String, String> data = new HashMap<>();
        if (type != null) data.put("type", type);
        data.put("title", title);
        data.put("message", "Your order was dispatched");
        return data;
    }

    /** Hands the app's messaging service a data message straight, for the branches that show nothing. */
    private static void deliver(String type, String title) {
        // Calls onMessageReceived on a freshly created service, bypassing the broadcast; idle then
        // runs any posted work before the caller checks.
        Robolectric.buildService(JKFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@push").setData(message(type, title)).build());
        idle();
    }

    @Test
    public void homeCreatesTheChannelAndUploadsANewDeviceKeyOnce() {
        // Installed before login, so Firebase can obtain device-key-1 when the home screen asks
        // for a token.
        playServices.install("device-key-1");
        try {
            // Marks the key as already uploaded before login, so home starts with nothing to
            // upload.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putBoolean(PrefKey.PN_UPLOADED.name(), true).apply();
            HomeActivity home = logIn("push@acme.test");
            // The channel "default_channel" is created at IMPORTANCE_LOW.
            assertEquals(NotificationManager.IMPORTANCE_LOW,
                    notifications().getNotificationChannel("default_channel").getImportance());
            // Waits one second of wall-clock time to give a stray upload the chance to happen,
            // then checks that the backend still holds an empty key.
            long end = System.currentTimeMillis() + 1_000;
            waitUntil(() -> System.currentTimeMillis() > end);
            assertEquals("", backend.pushKey("push@acme.test"));

            // Reports device-key-1 as a new token to the service, then starts home again; the wait
            // and the key check below confirm the upload this time.
            Robolectric.buildService(JKFirebaseMessagingService.class).create().get().onNewToken("device-key-1");
            HomeActivity again = start(HomeActivity.class);
            waitUntil(() -> again.prefs.getBoolean(PrefKey.PN_UPLOADED.name(), false));
            assertEquals("device-key-1", backend.pushKey("push@acme.test"));
        } finally {
            // Deletes the token even when an assertion fails.
            playServices.deleteToken();
        }
    }

    @Test
    public void aPushWhileLoggedInIsShownAndOpensMyOrders() {
        logIn("notify@acme.test");
        // Sent as a broadcast, with the app's messaging service bound first, so the full receive
        // path runs.
        playServices.push(message("1", "Order update"));
        waitUntil(() -> !shadowOf(notifications()).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Order update", shadowOf(shown).getContentTitle().toString());
        // The notification's content intent targets MyOrderActivity.
        assertEquals(MyOrderActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void nothingIsShownLoggedOutOrWithoutAType() {
        // Type "0" arrives before any login, and a message with no type arrives after login;
        // neither may post a notification.
        deliver("0", "Logged out");
        logIn("notype@acme.test");
        deliver(null, "No type");
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
