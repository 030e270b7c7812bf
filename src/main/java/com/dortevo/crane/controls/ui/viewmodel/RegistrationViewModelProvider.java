/*
 * Supplies RegistrationViewModel instances through Dagger's Factory interface: each get call
 * builds a new view model, taking an AuthRepository from the held provider at that moment.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import com.dortevo.crane.controls.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModelProvider implements Factory {
    private final Provider<AuthRepository> authRepositoryProvider;

    public RegistrationViewModel createViewModel() {
        return newInstance(this.authRepositoryProvider);
    }

    public static RegistrationViewModel newInstance(Provider<AuthRepository> authRepositoryProvider) {
        // Provider.get is called on every creation, so whether instances share a repository
        // depends on how that provider is bound.
        return new RegistrationViewModel(authRepositoryProvider.get());
    }

    public static RegistrationViewModelProvider create(Provider<AuthRepository> authRepositoryProvider) {
        return new RegistrationViewModelProvider(authRepositoryProvider);
    }

    public RegistrationViewModelProvider(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public Object get() {
        return this.createViewModel();
    }
}
