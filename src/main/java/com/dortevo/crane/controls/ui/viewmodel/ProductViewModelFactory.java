package com.dortevo.crane.controls.ui.viewmodel;

import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.executors.AppExecutors;

/**
 * Builds a ProductViewModel from three providers, and each get() creates a new instance.
 */
public final class ProductViewModelFactory implements a.b.c_2 {
    private final javax.a.a_2<OrderRepository> databaseRepositoryProvider;
    private final javax.a.a_2<CatalogRepository> dataRepositoryProvider;
    private final javax.a.a_2<AppExecutors> appExecutorsProvider;

    public ProductViewModelFactory(javax.a.a_2<OrderRepository> databaseRepositoryProvider,
                                   javax.a.a_2<CatalogRepository> dataRepositoryProvider,
                                   javax.a.a_2<AppExecutors> appExecutorsProvider) {
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;

    }

    /**
     * The providers are read in constructor order: order repository, catalog repository,
     * executors.
     */
    public static ProductViewModel newInstance(javax.a.a_2<OrderRepository> databaseRepositoryProvider,
                                               javax.a.a_2<CatalogRepository> dataRepositoryProvider,
                                               javax.a.a_2<AppExecutors> appExecutorsProvider) {
        return new ProductViewModel(databaseRepositoryProvider.get(),
                dataRepositoryProvider.get(),
                appExecutorsProvider.get());
    }

    /**
     * This only stores the providers. None of them is read until get() is called.
     */
    public static ProductViewModelFactory create(javax.a.a_2<OrderRepository> databaseRepositoryProvider,
                                                 javax.a.a_2<CatalogRepository> dataRepositoryProvider,
                                                 javax.a.a_2<AppExecutors> appExecutorsProvider) {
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
