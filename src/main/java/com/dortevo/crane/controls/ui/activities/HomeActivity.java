/*
 * Main screen after launch. On creation it shows the home layout, registers the default
 * notification channel on Android O and later, and uploads the Firebase instance-id token through
 * the repository unless a preference flag says the upload already happened. The token arrives
 * asynchronously in a Task listener, after the flag and connectivity checks pass. The public
 * fields are not assigned in this class, so they must be set before onCreate runs:
 * sendFcmTokenIfNeeded reads prefs at once, and the listener later reads repository. Two click
 * handlers open the cart and settings screens.
 */
package com.dortevo.crane.controls.ui.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;
import com.dortevo.crane.controls.auth.CatalogRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public final class HomeActivity
extends AppCompatActivity
implements HasSupportFragmentInjector {
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    public CatalogRepository repository;
    public SharedPreferences prefs;

    /**
     * Sends the FCM token through the repository.
     * <p>
     * Skipped if it was already uploaded or the device is offline.
     */
    private final void sendFcmTokenIfNeeded() {
        SharedPreferences sharedPreferences = this.prefs;
        // A missing key reads as false, so a fresh install goes on to the upload.
        if (sharedPreferences.getBoolean(PrefKey.PN_UPLOADED.name(), false)) return;
        if (!ExtensionUtilsKt.isConnectedToInternet(this)) return;
        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
        firebaseInstanceId.getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {

            @Override
            public final void onComplete(Task<InstanceIdResult> task) {
                // getResult throws on a failed task, so success is checked first. A failed fetch
                // is dropped with no message.
                if (!task.isSuccessful()) {
                    return;
                }
                InstanceIdResult result = task.getResult();
                // Either a null result or a null token leaves nothing to upload.
                String token = result != null ? result.getToken() : null;
                if (token != null) {
                    HomeActivity.this.getRepository().uploadKey(token);
                }
            }
        });
    }

    private final void createNotificationChannel() {
        // The channel API exists only from API 26, so older devices skip channel setup entirely.
        // IMPORTANCE_LOW lets notifications on this channel post without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = this.getString(R.string.default_notification_channel_id);
            String channelName = this.getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager = (NotificationManager)this.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                // Creating a channel whose id already exists does not reset the settings the user
                // chose for it, so this can run on every onCreate.
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    public final CatalogRepository getRepository() {
        return this.repository;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.getDispatchingAndroidInjector();
    }

    public DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjector() {
        return this.dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_home);
        // Both steps run on every creation, including recreation after a configuration change.
        this.createNotificationChannel();
        this.sendFcmTokenIfNeeded();
    }

    /**
     * Takes a View so it can serve as an android:onClick handler in layout XML. Each call starts a
     * new cart activity.
     */
    public final void openMyCartClick(View view) {
        this.startActivity(new Intent((Context)this, MyCartActivity.class));
    }

    /**
     * Follows the same pattern as openMyCartClick, but opens SettingsActivity.
     */
    public final void openProfileClick(View view) {
        this.startActivity(new Intent((Context)this, SettingsActivity.class));
    }
}
