/*
 * Supplies ProductDao by reading AppDatabase from its provider, calling
 * DatabaseModule.provideProductDao, and then rejecting null with Dagger's Preconditions.
 * ProductDao is a parameter of both the catalog and the order repository providers.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.db.AppDatabase;
import com.dortevo.crane.controls.db.dao.ProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProductDaoFactory implements Factory {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideProductDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public ProductDao provide() {
    // The database is read anew on every call; the DAO is whichever one that instance returns.
    return Preconditions.checkNotNull(module.provideProductDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads the provider once and delegates to the static proxy, so both paths share the null check.
   */
  public static ProductDao provideInstance(DatabaseModule instance,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideProductDao(instance, databaseProvider.get());
  }

  public static ProvideProductDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideProductDaoFactory(module, databaseProvider);
  }

  public static ProductDao proxyProvideProductDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideProductDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
