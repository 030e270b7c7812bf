/*
 * Creates MyOrdersViewModel instances on demand: get() goes through provideMyOrdersViewModel() to
 * newInstance(), which queries the repository provider once per call and constructs a new view
 * model each time.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import com.dortevo.crane.controls.auth.CatalogRepository;

public final class MyOrdersViewModelFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<CatalogRepository> repositoryProvider;

    public MyOrdersViewModelFactory(javax.inject.Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MyOrdersViewModel newInstance(javax.inject.Provider<CatalogRepository> repositoryProvider) {
        return new MyOrdersViewModel(repositoryProvider.get());
    }

    /**
     * Only wraps the provider; nothing is queried until get() runs.
     */
    public static MyOrdersViewModelFactory create(javax.inject.Provider<CatalogRepository> repositoryProvider) {
        return new MyOrdersViewModelFactory(repositoryProvider);
    }

    public MyOrdersViewModel provideMyOrdersViewModel() {
        return newInstance(repositoryProvider);
    }

    @Override
    public Object get() {
        return provideMyOrdersViewModel();
    }
}
