/*
 * Shows the search layout and, on first creation only, puts a new SearchFragment into its
 * container. Fragments here are injected through the public dispatching injector.
 */
package com.dortevo.crane.controls.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.ui.fragments.SearchFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public final class SearchActivity
extends AppCompatActivity
implements HasSupportFragmentInjector {
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    public DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjector() {
        return this.dispatchingAndroidInjector;
    }

    /**
     * Hands the field's injector, or null if unset, to the fragments in this activity.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.getDispatchingAndroidInjector();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.search_activity);
        // A non-null bundle means the FragmentManager is restoring the earlier SearchFragment.
        // Replacing it again would discard that fragment's restored state.
        if (bundle == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            SearchFragment searchFragment = SearchFragment.Companion.newInstance();
            transaction.replace(R.id.container, (Fragment)searchFragment).commitNow();
        }
    }
}
