/*
 * Launcher activity that hosts SplashFragment full screen and hands out the dispatching injector,
 * so fragments beneath it can be injected through HasSupportFragmentInjector.
 */
package com.dortevo.crane.controls.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dortevo.crane.controls.ui.fragments.SplashFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The launcher. Its fragment sends the user to the login screen or to the home screen.
 */
public final class SplashActivity
extends AppCompatActivity
implements HasSupportFragmentInjector {
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bundle is null only on first creation; after a recreation the fragment manager
        // restores SplashFragment, so adding it again would stack a second one. commitNow runs the
        // transaction at once.
        if (bundle == null) {
            this.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SplashFragment()).commitNow();
        }
    }
}
