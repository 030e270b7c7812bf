/*
 * Static setter that lets code outside AppController assign its activity injector field,
 * overwriting any earlier value.
 */
package com.dortevo.crane.controls;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class AppControllerInjector {
    public static void setDispatchingAndroidInjector(AppController receiver, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        receiver.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
