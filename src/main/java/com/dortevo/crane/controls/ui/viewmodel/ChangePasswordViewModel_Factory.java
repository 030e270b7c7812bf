/*
 * Dagger factory that builds a new ChangePasswordViewModel each time it is asked, pulling the
 * repository from its provider at that moment.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import com.dortevo.crane.controls.auth.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory {
    private final Provider<CatalogRepository> repositoryProvider;

    public ChangePasswordViewModel_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Calls the provider's get on every use, so the repository is fetched per view model rather
     * than once when the factory is made.
     */
    public static ChangePasswordViewModel newInstance(Provider<CatalogRepository> repositoryProvider) {
        return new ChangePasswordViewModel(repositoryProvider.get());
    }

    public static ChangePasswordViewModel_Factory create(Provider<CatalogRepository> repositoryProvider) {
        return new ChangePasswordViewModel_Factory(repositoryProvider);
    }

    public ChangePasswordViewModel provide() {
        return newInstance(this.repositoryProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
