/*
 * Application subclass that acts as Dagger's activity injector: activityInjector returns the
 * DispatchingAndroidInjector held in a public field, and onCreate enables vector drawables from
 * resources before passing this instance to AppInitializer.
 */
package com.dortevo.crane.controls;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.dortevo.crane.controls.di.AppInitializer;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import kotlin.jvm.internal.Intrinsics;

public final class AppController extends Application implements HasActivityInjector {

    @Inject
    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    public DispatchingAndroidInjector<Activity> getDispatchingAndroidInjector() {
        DispatchingAndroidInjector<Activity> injector = dispatchingAndroidInjector;
        // An unset field throws an uninitialized-property exception naming
        // dispatchingAndroidInjector instead of handing a null to callers.
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        }
        return injector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return getDispatchingAndroidInjector();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Runs after the vector flag is set, so anything it starts already sees that setting.
        AppInitializer.INSTANCE.initialize(this);
    }
}
