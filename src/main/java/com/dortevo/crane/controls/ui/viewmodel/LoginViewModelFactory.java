package com.dortevo.crane.controls.ui.viewmodel;

import android.content.SharedPreferences;

import com.dortevo.crane.controls.auth.AuthRepository;

/**
 * Builds a LoginViewModel from providers. Each get() creates a new instance from whatever the
 * providers return at that moment.
 */
public final class LoginViewModelFactory implements a.b.c_2 {

    private final javax.a.a_2<AuthRepository> authRepositoryProvider;
    private final javax.a.a_2<SharedPreferences> prefsProvider;

    public LoginViewModelFactory(javax.a.a_2<AuthRepository> authRepositoryProvider,
                            javax.a.a_2<SharedPreferences> prefsProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.prefsProvider = prefsProvider;

    }

    /**
     * Each provider is read once per call.
     */
    public static LoginViewModel newInstance(
            javax.a.a_2<AuthRepository> authRepositoryProvider,
            javax.a.a_2<SharedPreferences> prefsProvider) {
        return new LoginViewModel(authRepositoryProvider.get(),
                prefsProvider.get());
    }

    public static LoginViewModelFactory create(javax.a.a_2<AuthRepository> authRepositoryProvider,
                                               javax.a.a_2<SharedPreferences> prefsProvider) {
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
