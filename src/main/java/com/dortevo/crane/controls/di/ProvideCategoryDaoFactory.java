/*
 * Supplies CategoryDao by taking an AppDatabase from its provider, asking
 * DatabaseModule.provideCategoryDao for that database's DAO, and then rejecting null via Dagger's
 * Preconditions. get() and the static provideInstance/proxyProvideCategoryDao pair reach the same
 * module call.
 */
package com.dortevo.crane.controls.di;

import com.dortevo.crane.controls.db.AppDatabase;
import com.dortevo.crane.controls.db.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCategoryDaoFactory implements Factory {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideCategoryDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public CategoryDao provide() {
    // The database is fetched on each call; if databaseProvider is a bare ProvideDatabaseFactory,
    // every DAO request builds a new Room database.
    return Preconditions.checkNotNull(module.provideCategoryDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The raw Factory type makes the result Object; the value is a CategoryDao.
   */
  @Override
  public Object get() {
    return provide();
  }

  public static CategoryDao provideInstance(DatabaseModule instance,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideCategoryDao(instance, databaseProvider.get());
  }

  public static ProvideCategoryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideCategoryDaoFactory(module, databaseProvider);
  }

  public static CategoryDao proxyProvideCategoryDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideCategoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
