/*
 * Builds OrderViewModel instances for the injection framework. It keeps one provider for each of
 * the four constructor arguments. get() calls provideOrderViewModel(), which calls the static
 * newInstance(), which queries every provider and passes the results in the order OrderRepository,
 * CatalogRepository, AppExecutors, OrderItemDao. Each get() constructs a new view model.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.executors.AppExecutors;

public final class OrderViewModelFactory implements dagger.internal.Factory {

    /**
     * Supplies the repository from which the view model reads the cart items and count.
     */
    private final javax.inject.Provider<OrderRepository> databaseRepositoryProvider;
    /**
     * Supplies the repository the view model uses to place the order.
     */
    private final javax.inject.Provider<CatalogRepository> dataRepositoryProvider;
    private final javax.inject.Provider<AppExecutors> appExecutorsProvider;
    /**
     * Supplies the DAO through which the view model and its quantity dialog write cart changes.
     */
    private final javax.inject.Provider<OrderItemDao> orderDaoProvider;

    public OrderViewModelFactory(javax.inject.Provider<OrderRepository> databaseRepositoryProvider,
                                 javax.inject.Provider<CatalogRepository> dataRepositoryProvider,
                                 javax.inject.Provider<AppExecutors> appExecutorsProvider, javax.inject.Provider<OrderItemDao> orderDaoProvider) {
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.orderDaoProvider = orderDaoProvider;

    }

    /**
     * Queries all four providers on every call, so whether two view models share a repository,
     * executor set or DAO depends only on what those providers return.
     */
    public static OrderViewModel newInstance(
            javax.inject.Provider<OrderRepository> databaseRepositoryProvider,
            javax.inject.Provider<CatalogRepository> dataRepositoryProvider,
            javax.inject.Provider<AppExecutors> appExecutorsProvider, javax.inject.Provider<OrderItemDao> orderDaoProvider) {
        return new OrderViewModel(databaseRepositoryProvider.get(),
                dataRepositoryProvider.get(),
                appExecutorsProvider.get(),
                orderDaoProvider.get());
    }

    /**
     * Static entry point that only stores the providers; none is queried until get() runs.
     */
    public static OrderViewModelFactory create(javax.inject.Provider<OrderRepository> databaseRepositoryProvider,
                                               javax.inject.Provider<CatalogRepository> dataRepositoryProvider,
                                               javax.inject.Provider<AppExecutors> appExecutorsProvider, javax.inject.Provider<OrderItemDao> orderDaoProvider) {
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
