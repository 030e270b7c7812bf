/*
 * Turns a Retrofit.Builder from its provider into a Retrofit via NetworkModule.provideRetrofit;
 * that Retrofit type is what ProvideApiFactory reads to build IApi. A null result from the module
 * is rejected with Dagger's Preconditions on both the get() path and the static proxy path.
 */
package com.dortevo.crane.controls.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Factory {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public ProvideRetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public Retrofit provide() {
    // The builder comes fresh from the provider on each call; nothing is cached here.
    return Preconditions.checkNotNull(module.provideRetrofit(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads the provider once, then delegates.
   */
  public static Retrofit provideInstance(NetworkModule instance, Provider<Retrofit.Builder> builderProvider) {
    return proxyProvideRetrofit(instance, builderProvider.get());
  }

  public static ProvideRetrofitFactory create(NetworkModule module, Provider<Retrofit.Builder> builderProvider) {
    return new ProvideRetrofitFactory(module, builderProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNull(instance.provideRetrofit(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
