package com.dortevo.crane.controls.ui.viewmodel;

import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.executors.AppExecutors;

/**
 * Builds an OrderViewModel from four providers, and each get() creates a new instance.
 */
public final class OrderViewModelFactory implements a.b.c_2 {

    private final javax.a.a_2<OrderRepository> databaseRepositoryProvider;
    private final javax.a.a_2<CatalogRepository> dataRepositoryProvider;
    private final javax.a.a_2<AppExecutors> appExecutorsProvider;
    private final javax.a.a_2<OrderItemDao> orderDaoProvider;

    public OrderViewModelFactory(javax.a.a_2<OrderRepository> databaseRepositoryProvider,
                                 javax.a.a_2<CatalogRepository> dataRepositoryProvider,
                                 javax.a.a_2<AppExecutors> appExecutorsProvider, javax.a.a_2<OrderItemDao> orderDaoProvider) {
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.orderDaoProvider = orderDaoProvider;

    }

    /**
     * The providers are read in constructor order: order repository, catalog repository,
     * executors, DAO. Swapping two of the same type would compile and still run.
     */
    public static OrderViewModel newInstance(
            javax.a.a_2<OrderRepository> databaseRepositoryProvider,
            javax.a.a_2<CatalogRepository> dataRepositoryProvider,
            javax.a.a_2<AppExecutors> appExecutorsProvider, javax.a.a_2<OrderItemDao> orderDaoProvider) {
        return new OrderViewModel(databaseRepositoryProvider.get(),
                dataRepositoryProvider.get(),
                appExecutorsProvider.get(),
                orderDaoProvider.get());
    }

    /**
     * This only stores the providers. None of them is read until get() is called.
     */
    public static OrderViewModelFactory create(javax.a.a_2<OrderRepository> databaseRepositoryProvider,
                                               javax.a.a_2<CatalogRepository> dataRepositoryProvider,
                                               javax.a.a_2<AppExecutors> appExecutorsProvider, javax.a.a_2<OrderItemDao> orderDaoProvider) {
        return new OrderViewModelFactory(databaseRepositoryProvider, dataRepositoryProvider, appExecutorsProvider, orderDaoProvider);
    }

    public OrderViewModel provideOrderViewModel() {
        return newInstance(databaseRepositoryProvider, dataRepositoryProvider, appExecutorsProvider, orderDaoProvider);
    }

    @Override
    public Object get() {
        return provideOrderViewModel();
    }
}
