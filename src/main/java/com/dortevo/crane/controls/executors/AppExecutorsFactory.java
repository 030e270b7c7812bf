/*
 * Dagger factory whose get and provide both build a new AppExecutors on every call, while the
 * factory itself is one shared instance from getInstance.
 */
package com.dortevo.crane.controls.executors;

import dagger.internal.Factory;

public final class AppExecutorsFactory implements Factory {

    private static final AppExecutorsFactory instance = new AppExecutorsFactory();

    public static AppExecutorsFactory getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return provide();
    }

    public static AppExecutors create() {
        return new AppExecutors();
    }

    public AppExecutors provide() {
        return create();
    }
}
