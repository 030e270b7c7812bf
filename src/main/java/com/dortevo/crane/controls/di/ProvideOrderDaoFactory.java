/*
 * Supplies OrderItemDao, the type OrderRepository needs. It reads AppDatabase from its provider
 * and calls DatabaseModule.provideOrderDao, which returns orderItemDao() of that database. A null
 * DAO is rejected with Dagger's Preconditions message.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.db.AppDatabase;
import com.dortevo.crane.controls.db.dao.OrderItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrderDaoFactory implements Factory {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideOrderDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public OrderItemDao provide() {
    // The database comes from databaseProvider on each call, so the DAO belongs to whichever
    // instance that provider returns then.
    return Preconditions.checkNotNull(module.provideOrderDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads the provider once, then delegates to the proxy.
   */
  public static OrderItemDao provideInstance(DatabaseModule instance,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideOrderDao(instance, databaseProvider.get());
  }

  public static ProvideOrderDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideOrderDaoFactory(module, databaseProvider);
  }

  /**
   * Static entry with a ready database; the same null rule applies.
   */
  public static OrderItemDao proxyProvideOrderDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideOrderDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
