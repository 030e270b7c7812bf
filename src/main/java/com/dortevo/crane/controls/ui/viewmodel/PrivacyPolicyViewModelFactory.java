package com.dortevo.crane.controls.ui.viewmodel;

import com.dortevo.crane.controls.auth.CatalogRepository;

/**
 * Each get() creates a new PrivacyPolicyViewModel, and with it a new policy request.
 */
public final class PrivacyPolicyViewModelFactory implements a.b.c_2 {

    private final javax.a.a_2<CatalogRepository> dataRepositoryProvider;

    public PrivacyPolicyViewModelFactory(javax.a.a_2<CatalogRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;

    }

    public static PrivacyPolicyViewModel newInstance(javax.a.a_2<CatalogRepository> dataRepositoryProvider) {
        return new PrivacyPolicyViewModel(dataRepositoryProvider.get());
    }

    /**
     * This only stores the provider, which is not read until get().
     */
    public static PrivacyPolicyViewModelFactory create(javax.a.a_2<CatalogRepository> dataRepositoryProvider) {
        return new PrivacyPolicyViewModelFactory(dataRepositoryProvider);
    }

    public PrivacyPolicyViewModel providePrivacyPolicyViewModel() {
        return newInstance(dataRepositoryProvider);
    }

    @Override
    public Object get() {
        return providePrivacyPolicyViewModel();
    }
}
