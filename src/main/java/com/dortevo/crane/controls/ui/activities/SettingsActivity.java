/*
 * Hosts the profile and settings screens in a navigation graph and keeps the toolbar title in step
 * with the current destination. onCreate sets the layout and installs the toolbar as the action
 * bar with an up arrow. It then registers a destination listener that maps each destination id to
 * a fixed title. Views are looked up through a lazily built id-to-view map, and the up arrow acts
 * as a back press.
 */
package com.dortevo.crane.controls.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.dortevo.crane.controls.ResourceIds;
import com.dortevo.crane.controls.R;

import java.util.HashMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public final class SettingsActivity
extends AppCompatActivity
implements HasSupportFragmentInjector {
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    /**
     * Maps a boxed view id to its view and is created on the first lookup.
     */
    private HashMap viewCache;

    private final void setupToolbar() {
        this.setSupportActionBar((Toolbar)this.getCachedView(ResourceIds.Id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /** Looks up a view by id once and keeps it for later calls. */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A view that is not found is stored as null and looked up again next time, since get
        // cannot tell the stored null from a miss.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up and back share one path, and true marks the up event as handled.
        this.onBackPressed();
        return true;
    }

    public DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjector() {
        return this.dispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.getDispatchingAndroidInjector();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.settings_activity);
        this.setupToolbar();
        // Must follow setContentView, because the NavController is found through
        // settings_nav_host_fragment in that layout.
        NavController navController = Navigation.findNavController((Activity)this, R.id.settings_nav_host_fragment);
        navController.addOnDestinationChangedListener((NavController.OnDestinationChangedListener)new NavController.OnDestinationChangedListener(){

            @Override
            public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
                SettingsActivity settingsActivity = SettingsActivity.this;
                String title;
                // Any id without a case, including the start destination if it is not listed,
                // falls to the default. For example, moving to resetPasswordFragment sets "Reset
                // Password", and returning to an unlisted screen restores "Profile & Settings".
                switch (navDestination.getId()) {
                    default: {
                        title = "Profile & Settings";
                        break;
                    }
                    case R.id.settingPrivacyPolicyFragment: {
                        title = "Terms and Privacy Policy";
                        break;
                    }
                    case R.id.resetPasswordFragment: {
                        title = "Reset Password";
                        break;
                    }
                    case R.id.editProfileFragment: {
                        title = "Edit Profile";
                        break;
                    }
                    case R.id.contactFragment: {
                        title = "Contact US";
                        break;
                    }
                    case R.id.aboutFragment: {
                        title = "About US";
                        break;
                    }
                }
                // The listener is called for the current destination as soon as it is added and
                // again on every later change, so the title never lags the visible screen.
                settingsActivity.setTitle((CharSequence)title);
            }
        });
    }
}
