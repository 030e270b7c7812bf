/*
 * Creates PrivacyPolicyViewModel instances: get() calls providePrivacyPolicyViewModel(), which
 * calls the static newInstance(), which queries the repository provider and constructs a new view
 * model, so every get() yields a separate instance.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import com.dortevo.crane.controls.auth.CatalogRepository;

public final class PrivacyPolicyViewModelFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<CatalogRepository> dataRepositoryProvider;

    public PrivacyPolicyViewModelFactory(javax.inject.Provider<CatalogRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;

    }

    public static PrivacyPolicyViewModel newInstance(javax.inject.Provider<CatalogRepository> dataRepositoryProvider) {
        return new PrivacyPolicyViewModel(dataRepositoryProvider.get());
    }

    /**
     * Static entry point that only stores the provider; nothing is queried until get() runs.
     */
    public static PrivacyPolicyViewModelFactory create(javax.inject.Provider<CatalogRepository> dataRepositoryProvider) {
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
