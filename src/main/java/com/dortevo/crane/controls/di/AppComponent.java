package com.dortevo.crane.controls.di;

import android.app.Application;

import com.dortevo.crane.controls.AppController;

public interface AppComponent {

    /**
     * Entry point that fills the injected members of the given AppController.
     */
    void inject(AppController app);

    //This abstract builder is used to inject the instance of our Application to our dependency graph when we build it.
    interface Builder {
        Builder bindApplication(Application application);
        AppComponent build();
    }

}
