package com.dortevo.crane.controls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for Google Play services, the host program that this machine lacks: its package entry,
 * the registration service that hands Firebase a device token, the push broadcast, and the
 * system's binding of the app's own messaging service. Firebase's own classes do the rest.
 */
final class PlayServices {
    private static final String PACKAGE = "com.google.android.gms";
    private static final String SEND = "com.google.android.c2dm.permission.SEND";
    private final Application app = RuntimeEnvironment.getApplication();
    private String token;

    /** Answers each registration or deletion request, under the id that it came with, with the token. */
    private final Messenger registration = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message request) {
            Bundle answer = new Bundle();
            answer.putString(request.getData().getBundle("data").containsKey("delete") ? "unregistered" : "registration_id", token);
            Bundle data = new Bundle();
            data.putBundle("data", answer);
            Message reply = Message.obtain();
            reply.arg1 = request.arg1;
            reply.setData(data);
            try {
                request.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
        }
    });

    /** Installs the package, allowed to send to apps, whose registration service hands out the token. */
    void install(String token) {
        this.token = token;
        PackageInfo gms = new PackageInfo();
        gms.packageName = PACKAGE;
        gms.versionCode = 12_000_000;
        gms.requestedPermissions = new String[] {SEND};
        gms.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(gms);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(PACKAGE),
                new ComponentName(PACKAGE, "Registration"), registration.getBinder());
    }

    /** Deletes the token through Firebase's public call, off the main thread as it requires. */
    void deleteToken() {
        String sender = FirebaseApp.getInstance().getOptions().getGcmSenderId();
        CompletableFuture<Void> deleted = CompletableFuture.runAsync(() -> {
            try {
                FirebaseInstanceId.getInstance().deleteToken(sender, "*");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        AppTest.waitUntil(deleted::isDone);
        deleted.join();
    }

    /** Delivers a data message as Play services does: a broadcast to the app's package. */
    void push(Map<String, String> data) {
        bindMessagingService();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        data.forEach(push::putExtra);
        app.sendBroadcast(push);
    }

    /** As the system does: binds the service that the app's manifest declares for messaging events. */
    @SuppressWarnings("unchecked")
    private void bindMessagingService() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ServiceInfo declared = app.getPackageManager().resolveService(event, 0).serviceInfo;
        try {
            Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(declared.name)).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(event,
                    new ComponentName(declared.packageName, declared.name), service.onBind(event));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
