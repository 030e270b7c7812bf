/*
 * Sets up dependency injection for the application: initialize builds the component, injects the
 * AppController, then registers ActivityCallbacks. When an activity is created, those callbacks
 * pass it to injectActivity, which injects it if it implements HasSupportFragmentInjector and, for
 * a FragmentActivity, registers FragmentCallbacks. Those then inject each created fragment that
 * implements AppComponentMarker. The whole callback chain exists only after initialize has run.
 */
package com.dortevo.crane.controls.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.dortevo.crane.controls.AppController;

public final class AppInitializer {

    public static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public final void initialize(AppController appController) {
        Intrinsics.checkParameterIsNotNull(appController, "appController");
        // The component binds appController as the Application and injects it before the callbacks
        // are registered, so the application's own fields are filled before any activity is
        // handled here.
        DaggerAppComponentImpl.builder()
                .bindApplication(appController)
                .build()
                .inject(appController);
        appController.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    // Injects the activity and registers fragment injection for activities that host fragments
    private final void injectActivity(Activity activity) {
        // AndroidInjection.inject runs only for activities implementing
        // HasSupportFragmentInjector; the check below is separate, so a FragmentActivity without
        // that interface still gets fragment callbacks.
        if (activity instanceof dagger.android.support.HasSupportFragmentInjector) dagger.android.AndroidInjection.inject(activity);
        // Passing true registers the callbacks recursively, so fragments in child fragment
        // managers also reach onFragmentCreated.
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentCallbacks(), true);
        }
    }

    /**
     * Static bridge that lets the nested ActivityCallbacks reach the private instance method
     * through the shared INSTANCE.
     */
    public static final void injectActivity(AppInitializer initializer, Activity activity) {
        initializer.injectActivity(activity);
    }

    public static final class FragmentCallbacks extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks {

        FragmentCallbacks() {
        }

        @Override
        public void onFragmentCreated(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment fragment, Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(fm, "fm");
            Intrinsics.checkParameterIsNotNull(fragment, "f");
            // Fragments that do not implement AppComponentMarker are passed over with no
            // injection.
            if (fragment instanceof AppComponentMarker) {
                dagger.android.support.AndroidSupportInjection.inject(fragment);
            }
        }
    }

    /**
     * Only onActivityCreated does any work. Every other callback makes just the Intrinsics.checkParameterIsNotNull call on its
     * argument.
     */
    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        ActivityCallbacks() {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            AppInitializer.injectActivity(INSTANCE, activity);
        }
    }
}
