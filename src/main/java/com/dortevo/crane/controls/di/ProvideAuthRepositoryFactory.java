/*
 * Supplies AuthRepository by pulling executors, API and preferences from three providers and
 * passing them to AppRepositoryModule.provideAuthRepository. Calls run from get() to provide(), or
 * from provideInstance to proxyProvideAuthRepository for callers holding providers but no factory.
 * create is a plain constructor wrapper. Nothing is cached between calls.
 */
package com.dortevo.crane.controls.di;

import android.content.SharedPreferences;

import com.dortevo.crane.controls.api.IApi;
import com.dortevo.crane.controls.auth.AuthRepository;
import com.dortevo.crane.controls.executors.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AuthRepository through provideAuthRepository. Each get() builds a new repository.
 */
public final class ProvideAuthRepositoryFactory implements Factory {
  /**
   * The module whose method does the building; every provide() call reuses it.
   */
  private final AppRepositoryModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IApi> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Stores the providers only; none are queried until provide() runs, so construction cannot fail
   * on a missing dependency.
   */
  public ProvideAuthRepositoryFactory(AppRepositoryModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IApi> apiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public AuthRepository provide() {
    // Providers are read left to right, executors first; a null from the module triggers the
    // Preconditions exception with the shown message.
    return Preconditions.checkNotNull(module.provideAuthRepository(appExecutorsProvider.get(), apiProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns Object because the raw Factory type is implemented; callers must cast the result to
   * AuthRepository.
   */
  @Override
  public Object get() {
    return provide();
  }

  public static AuthRepository provideInstance(AppRepositoryModule instance,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IApi> apiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return proxyProvideAuthRepository(instance, appExecutorsProvider.get(), apiProvider.get(), preferencesProvider.get());
  }

  public static ProvideAuthRepositoryFactory create(AppRepositoryModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IApi> apiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ProvideAuthRepositoryFactory(module, appExecutorsProvider, apiProvider, preferencesProvider);
  }

  /**
   * Static entry for ready values; it keeps the same rule that a null result throws.
   */
  public static AuthRepository proxyProvideAuthRepository(AppRepositoryModule instance,
      AppExecutors appExecutors, IApi api, SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideAuthRepository(appExecutors, api, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
