/*
 * Turns incoming push data messages into a system notification, and resets a stored flag when the
 * push token changes. onMessageReceived filters the message and picks a target screen. It drops
 * the message if the data payload has no "type" key or the default preferences do not show a
 * logged-in user. It then hands the title, message and intent to showNotification, which builds
 * and posts the notification. Both callbacks read or write the app's default SharedPreferences,
 * keyed by PrefKey names.
 */
package com.dortevo.crane.controls.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dortevo.crane.controls.R
import com.dortevo.crane.controls.db.PrefKey
import com.dortevo.crane.controls.ui.activities.HomeActivity
import com.dortevo.crane.controls.ui.activities.MyOrderActivity

class JKFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Because the request code and the notification ID are both fixed at 0, a new notification
     * replaces the one still showing. FLAG_ONE_SHOT lets the PendingIntent be sent only once.
     */
    private fun showNotification(title: String, message: String, intent: Intent) {
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /*Request code*/, intent,
            PendingIntent.FLAG_ONE_SHOT
        )
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.default_notification_channel_name)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 a notification is posted only to a registered channel, so the channel is
        // created before notify. Creating a channel that already exists does not change its sound
        // or importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(true)
            val audioAttribute = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttribute)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message with an empty data payload is dropped without a notification.
        if (remoteMessage.data.isNullOrEmpty()) return
        // handle if msg type is not present
        if (!remoteMessage.data.containsKey("type")) return

        // A missing IS_LOGGED_IN key reads as false, so a fresh install never shows these
        // notifications.
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        if (!pref.getBoolean(PrefKey.IS_LOGGED_IN.name, false))
            return  // Do not do anything if user isn't logged in

        val intent: Intent

        val type = remoteMessage.data["type"]
        val message = remoteMessage.data["message"]
        val title = remoteMessage.data["title"]

        // The type string is parsed with toInt: "0" opens HomeActivity, "1" opens MyOrderActivity,
        // and any other number drops the message. A non-numeric type makes toInt throw
        // NumberFormatException.
        if (type != null && type.toInt() == 0) {
            if (message == null || title == null)
                return
            intent = Intent(this@JKFirebaseMessagingService, HomeActivity::class.java)
        } else if (type != null && type.toInt() == 1){
            if(message != null && title != null) {
                intent = Intent(this@JKFirebaseMessagingService, MyOrderActivity::class.java)
            } else {
                return
            }
        } else
            return
        // If the target activity is already in the task, the activities above it are finished and
        // it comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Every branch that reaches here has returned when title or message was null, so both are
        // smart-cast to non-null.
        showNotification(title, message, intent)
    }

    override fun onNewToken(token: String) {
        // Code to run when a new token is generated and the app is running on this particular device
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // A new token is marked as not yet uploaded by setting PN_UPLOADED to false.
        preferences.edit().putBoolean(PrefKey.PN_UPLOADED.name, false).apply()
    }
}
