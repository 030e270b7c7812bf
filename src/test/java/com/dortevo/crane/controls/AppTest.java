package com.dortevo.crane.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortevo.crane.controls.ui.activities.AuthActivity;
import com.dortevo.crane.controls.ui.activities.HomeActivity;
import com.dortevo.crane.controls.ui.activities.SplashActivity;
import com.dortevo.crane.controls.ui.fragments.LoginFragment;
import com.dortevo.crane.stub.BackendStub;

import java.util.function.BooleanSupplier;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as the host would: the launcher inside the real AppController and its Dagger
 * graph, against the stub backend, which the app reaches through the "api.base.url" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PASSWORD = "secret1";
    protected static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start();
        System.setProperty("api.base.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** As the system does at an app's start: creates the content provider that the manifest names. */
    @Before
    public void createProviders() throws Exception {
        // Retrofit picks its Android platform, which hands callbacks to the main thread as on a
        // device, by the VM's name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.dortevo.crane.controls.firebaseinitprovider");
    }

    /** Launches the launcher activity and returns the screen it opens. */
    protected <A extends Activity> A start(Class<A> opened) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(opened);
    }

    /** Starts the activity that the app asked for last, as the system would. */
    protected <A extends Activity> A next(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Registers the company at the backend and logs in through the login screen. */
    protected HomeActivity logIn(String email) {
        backend.registerUser(email, PASSWORD, "Acme Hoists");
        LoginFragment login = (LoginFragment) shownFragment(start(AuthActivity.class));
        type(login.getBinding().emailInput, email);
        type(login.getBinding().etPassword, PASSWORD);
        click(login.getBinding().loginButton);
        waitUntil(() -> login.requireActivity().isFinishing());
        return next(HomeActivity.class);
    }

    /** The fragment that the activity's navigation host shows now. */
    protected static Fragment shownFragment(FragmentActivity activity) {
        idle();
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (!host.getChildFragmentManager().getFragments().isEmpty()) {
                return host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                        ? host.getChildFragmentManager().getPrimaryNavigationFragment()
                        : host.getChildFragmentManager().getFragments().get(0);
            }
        }
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
        idle();
    }

    protected static void click(View view) {
        assertTrue("not clickable", view.performClick());
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the network or database work has made the condition true. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
