package com.dortevo.crane.controls.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import b.c.b.g;

import com.dortevo.crane.controls.AppController;

/**
 * Process-wide singleton. The private constructor leaves this static instance as the only object.
 */
public final class AppInitializer {

    public static final AppInitializer instance = new AppInitializer();

    private AppInitializer() {
    }

    /**
     * Builds the component with the application bound and injects the application. Only then are
     * lifecycle callbacks registered, so activities created afterwards are handled too.
     */
    public final void initialize(AppController appController) {
        g.b(appController, "appController");
        DaggerAppComponentImpl.builder()
                .bindApplication(appController)
                .build()
                .inject(appController);
        // Registered after injection, so no activity callback can run before the application
        // itself has been injected.
        appController.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    // Injects the activity and registers fragment injection for activities that host fragments
    private final void injectActivity(Activity activity) {
        // The two checks are independent. An activity matching both types is injected and also
        // gets fragment callbacks registered.
        if (activity instanceof a.a.a.b_2) a.a.a_2.a(activity);
        if (activity instanceof androidx.e.a.e_2) {
            ((androidx.e.a.e_2) activity).k().a((androidx.e.a.i.b_2) new FragmentCallbacks(), true);
        }
    }

    /**
     * Static bridge that lets the nested callbacks reach the private injectActivity.
     */
    public static final void injectActivity(AppInitializer $this, Activity activity) {
        $this.injectActivity(activity);
    }

    public static final class FragmentCallbacks extends androidx.e.a.i.b_2 {

        FragmentCallbacks() {
        }

        @Override
        public void a(androidx.e.a.i fm, androidx.e.a.d_2 fragment, Bundle bundle) {
            g.b(fm, "fm");
            g.b(fragment, "f");
            // Only fragments carrying AppComponentMarker are passed on; all other fragments are
            // left untouched.
            if (fragment instanceof AppComponentMarker) {
                a.a.a.a_2.a(fragment);
            }
        }
    }

    /**
     * Only onActivityCreated does any work. Every other callback makes just the g.b call on its
     * argument.
     */
    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        ActivityCallbacks() {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            g.b(activity, "activity");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            g.b(activity, "activity");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            g.b(activity, "activity");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            g.b(activity, "activity");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            g.b(activity, "activity");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            g.b(activity, "activity");
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            g.b(activity, "activity");
            // Runs for every newly created activity, so each new instance goes through
            // injectActivity.
            AppInitializer.injectActivity(instance, activity);
        }
    }
}
