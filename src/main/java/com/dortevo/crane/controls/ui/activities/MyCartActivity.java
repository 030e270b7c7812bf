/*
 * Hosts the cart screen. It installs the layout's toolbar as the action bar with an up arrow and
 * the title "Cart", then places a MyCartFragment in the container on first creation only. Views
 * are found through a small per-activity map cache, and the up arrow is routed to back navigation.
 */
package com.dortevo.crane.controls.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dortevo.crane.controls.ResourceIds;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.ui.fragments.MyCartFragment;

import java.util.HashMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public final class MyCartActivity
extends AppCompatActivity
implements HasSupportFragmentInjector {
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    /**
     * Maps a boxed view id to its view. The map is created lazily on the first getCachedView call.
     */
    private HashMap viewCache;

    private final void setupToolbar() {
        this.setSupportActionBar((Toolbar)this.getCachedView(ResourceIds.Id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle((CharSequence)"Cart");
        }
    }

    /** Looks up a view by id once and keeps it for later calls. */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // If findViewById returns null, a null is stored. get then reports it as a miss, so an
        // absent view is searched for again on every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean onSupportNavigateUp() {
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
        this.setContentView(R.layout.my_cart_activity);
        this.setupToolbar();
        // After recreation the FragmentManager restores the fragment it already holds, so adding
        // one for a non-null bundle would stack a second copy. commitNow applies the replace
        // synchronously, before onCreate returns.
        if (bundle == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            MyCartFragment myCartFragment = MyCartFragment.Companion.newInstance();
            transaction.replace(R.id.container, (Fragment)myCartFragment).commitNow();
        }
    }
}
