/*
 * Supplies OrderRepository from three providers (executors, order-item DAO and product DAO)
 * through AppRepositoryModule.provideOrderRepository, which builds a new repository each time.
 * Unlike the auth and catalog factories, it needs no API, preferences or application. Results are
 * null-checked with Dagger's Preconditions on both the get() path and the static
 * provideInstance/proxy path.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.dao.ProductDao;
import com.dortevo.crane.controls.executors.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrderRepositoryFactory implements Factory {
  private final AppRepositoryModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The two DAO providers are independent; whether they draw on the same database depends on how
   * they were built.
   */
  private final Provider<OrderItemDao> orderDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  /**
   * The constructor stores the providers only and never queries them.
   */
  public ProvideOrderRepositoryFactory(AppRepositoryModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OrderItemDao> orderDaoProvider,
      Provider<ProductDao> productDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.productDaoProvider = productDaoProvider;
  }

  public OrderRepository provide() {
    // Reads happen in this order: executors, order DAO, product DAO. A null from any of them fails
    // first inside the module's Intrinsics checks.
    return Preconditions.checkNotNull(module.provideOrderRepository(appExecutorsProvider.get(), orderDaoProvider.get(), productDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Raw Factory return type; the value is an OrderRepository.
   */
  @Override
  public Object get() {
    return provide();
  }

  public static OrderRepository provideInstance(AppRepositoryModule instance,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OrderItemDao> orderDaoProvider,
      Provider<ProductDao> productDaoProvider) {
    return proxyProvideOrderRepository(instance, appExecutorsProvider.get(), orderDaoProvider.get(), productDaoProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static ProvideOrderRepositoryFactory create(AppRepositoryModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OrderItemDao> orderDaoProvider,
      Provider<ProductDao> productDaoProvider) {
    return new ProvideOrderRepositoryFactory(module, appExecutorsProvider, orderDaoProvider, productDaoProvider);
  }

  public static OrderRepository proxyProvideOrderRepository(AppRepositoryModule instance,
      AppExecutors appExecutors, OrderItemDao orderDao, ProductDao productDao) {
    return Preconditions.checkNotNull(instance.provideOrderRepository(appExecutors, orderDao, productDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
