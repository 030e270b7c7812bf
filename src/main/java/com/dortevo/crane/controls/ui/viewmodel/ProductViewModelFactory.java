/*
 * Builds ProductViewModel instances for the injection framework: get() calls
 * provideProductViewModel(), which calls the static newInstance(). That method queries the three
 * providers and passes an OrderRepository, a CatalogRepository and AppExecutors to the
 * constructor. Each call produces a new view model.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.executors.AppExecutors;

public final class ProductViewModelFactory implements dagger.internal.Factory {
    /**
     * Supplies the repository used for stored products and cart entries.
     */
    private final javax.inject.Provider<OrderRepository> databaseRepositoryProvider;
    /**
     * Supplies the repository behind the product lookup by id.
     */
    private final javax.inject.Provider<CatalogRepository> dataRepositoryProvider;
    /**
     * Supplies the executors for the disk read and the hand-back to the main thread.
     */
    private final javax.inject.Provider<AppExecutors> appExecutorsProvider;

    public ProductViewModelFactory(javax.inject.Provider<OrderRepository> databaseRepositoryProvider,
                                   javax.inject.Provider<CatalogRepository> dataRepositoryProvider,
                                   javax.inject.Provider<AppExecutors> appExecutorsProvider) {
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;

    }

    /**
     * Queries all three providers on every call, so whether separate view models share these
     * dependencies depends only on what the providers return.
     */
    public static ProductViewModel newInstance(javax.inject.Provider<OrderRepository> databaseRepositoryProvider,
                                               javax.inject.Provider<CatalogRepository> dataRepositoryProvider,
                                               javax.inject.Provider<AppExecutors> appExecutorsProvider) {
        return new ProductViewModel(databaseRepositoryProvider.get(),
                dataRepositoryProvider.get(),
                appExecutorsProvider.get());
    }

    /**
     * Static entry point that only stores the providers; none is queried until get() runs.
     */
    public static ProductViewModelFactory create(javax.inject.Provider<OrderRepository> databaseRepositoryProvider,
                                                 javax.inject.Provider<CatalogRepository> dataRepositoryProvider,
                                                 javax.inject.Provider<AppExecutors> appExecutorsProvider) {
        return new ProductViewModelFactory(databaseRepositoryProvider, dataRepositoryProvider, appExecutorsProvider);
    }

    public ProductViewModel provideProductViewModel() {
        return newInstance(databaseRepositoryProvider, dataRepositoryProvider, appExecutorsProvider);
    }

    @Override
    public Object get() {
        return provideProductViewModel();
    }
}
