/*
 * Builds LoginViewModel instances for the injection framework: get() calls
 * provideLoginViewModel(), which calls the static newInstance(), which pulls an AuthRepository and
 * a SharedPreferences from the stored providers.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import android.content.SharedPreferences;

import com.dortevo.crane.controls.auth.AuthRepository;

public final class LoginViewModelFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<AuthRepository> authRepositoryProvider;
    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public LoginViewModelFactory(javax.inject.Provider<AuthRepository> authRepositoryProvider,
                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.prefsProvider = prefsProvider;

    }

    /**
     * Queries both providers on every call, so each new view model gets whatever those providers
     * return at that moment, and every call constructs a separate view model.
     */
    public static LoginViewModel newInstance(
            javax.inject.Provider<AuthRepository> authRepositoryProvider,
            javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new LoginViewModel(authRepositoryProvider.get(),
                prefsProvider.get());
    }

    /**
     * Static entry point that only stores the providers; none is queried until get() runs.
     */
    public static LoginViewModelFactory create(javax.inject.Provider<AuthRepository> authRepositoryProvider,
                                               javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new LoginViewModelFactory(authRepositoryProvider, prefsProvider);
    }

    public LoginViewModel provideLoginViewModel() {
        return newInstance(authRepositoryProvider, prefsProvider);
    }

    @Override
    public Object get() {
        return provideLoginViewModel();
    }
}
