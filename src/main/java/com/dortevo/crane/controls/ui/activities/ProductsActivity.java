/*
 * Hosts a ProductsFragment that its factory creates from the starting intent's extras. The
 * fragment is added to the container only when no saved state exists.
 */
package com.dortevo.crane.controls.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.ui.fragments.ProductsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public final class ProductsActivity
extends AppCompatActivity
implements HasSupportFragmentInjector {
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    public DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjector() {
        return this.dispatchingAndroidInjector;
    }

    /**
     * Returns the field's injector to the fragments hosted here.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.getDispatchingAndroidInjector();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.products_activity);
        // Skipping this on recreation avoids placing a second ProductsFragment over the one the
        // FragmentManager restores. commitNow applies the replace before onCreate returns.
        if (bundle == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            ProductsFragment.ProductsFragmentFactory productsFragmentFactory = ProductsFragment.factory;
            Intent intent = this.getIntent();
            // An intent started without extras gives null here, and the factory receives it as is.
            Bundle extras = intent.getExtras();
            transaction.replace(R.id.container, (Fragment)productsFragmentFactory.newInstance(extras)).commitNow();
        }
    }
}
