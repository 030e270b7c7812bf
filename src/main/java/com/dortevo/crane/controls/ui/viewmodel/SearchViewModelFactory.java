/*
 * Dagger factory that creates a fresh SearchViewModel per request, passing it the repository
 * obtained from the stored provider.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import com.dortevo.crane.controls.auth.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory {
    private final Provider<CatalogRepository> repositoryProvider;

    public SearchViewModelFactory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchViewModel newInstance(Provider<CatalogRepository> repositoryProvider) {
        return new SearchViewModel(repositoryProvider.get());
    }

    public static SearchViewModelFactory create(Provider<CatalogRepository> repositoryProvider) {
        return new SearchViewModelFactory(repositoryProvider);
    }

    /**
     * Both provide and get go through newInstance. Each call therefore asks the provider again and
     * returns a new instance rather than a cached one.
     */
    public SearchViewModel provide() {
        return newInstance(this.repositoryProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
