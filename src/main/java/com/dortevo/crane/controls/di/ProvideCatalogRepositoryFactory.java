/*
 * Supplies CatalogRepository by reading seven providers, passing their values to
 * AppRepositoryModule.provideCatalogRepository, and then rejecting a null result. The static pair
 * provideInstance and proxyProvideCatalogRepository repeat the same path for callers that hold the
 * module and providers directly. Every call goes back to every provider. Whether the database,
 * DAOs and preferences are shared across calls therefore depends on the providers handed in, not
 * on this class.
 */
package com.dortevo.crane.controls.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.dortevo.crane.controls.api.IApi;
import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.db.AppDatabase;
import com.dortevo.crane.controls.db.dao.CategoryDao;
import com.dortevo.crane.controls.db.dao.ProductDao;
import com.dortevo.crane.controls.executors.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCatalogRepositoryFactory implements Factory {
  /**
   * The shared module instance used by every provide() call.
   */
  private final AppRepositoryModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IApi> apiProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  /**
   * Supplies the database object itself alongside the two DAO providers; this class does not tie
   * them together.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the module and providers; no provider is touched until provide(), so construction
   * succeeds even if a dependency would later fail.
   */
  public ProvideCatalogRepositoryFactory(AppRepositoryModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IApi> apiProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<ProductDao> productDaoProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiProvider = apiProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  public CatalogRepository provide() {
    // Trace of one call: seven get() calls run in parameter order (executors, API, category DAO,
    // product DAO, database, preferences, application). Then come the module's Intrinsics checks,
    // then a new CatalogRepository, then the non-null check. A null from any provider fails inside
    // the module before the repository is built.
    return Preconditions.checkNotNull(module.provideCatalogRepository(appExecutorsProvider.get(), apiProvider.get(), categoryDaoProvider.get(), productDaoProvider.get(), databaseProvider.get(), preferencesProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Unwraps each provider once and delegates, so it behaves like provide() but needs no factory
   * instance.
   */
  public static CatalogRepository provideInstance(AppRepositoryModule instance,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IApi> apiProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<ProductDao> productDaoProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    return proxyProvideCatalogRepository(instance, appExecutorsProvider.get(), apiProvider.get(), categoryDaoProvider.get(), productDaoProvider.get(), databaseProvider.get(), preferencesProvider.get(), applicationProvider.get());
  }

  public static ProvideCatalogRepositoryFactory create(AppRepositoryModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IApi> apiProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<ProductDao> productDaoProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    return new ProvideCatalogRepositoryFactory(module, appExecutorsProvider, apiProvider, categoryDaoProvider, productDaoProvider, databaseProvider, preferencesProvider, applicationProvider);
  }

  /**
   * Direct entry with ready values; it still enforces the non-null result rule.
   */
  public static CatalogRepository proxyProvideCatalogRepository(AppRepositoryModule instance,
      AppExecutors appExecutors, IApi api, CategoryDao categoryDao, ProductDao productDao,
      AppDatabase db, SharedPreferences preferences, Application application) {
    return Preconditions.checkNotNull(instance.provideCatalogRepository(appExecutors, api, categoryDao, productDao, db, preferences, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
