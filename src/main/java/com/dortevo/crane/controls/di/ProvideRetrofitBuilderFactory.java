/*
 * The middle of the network chain turns an OkHttpClient from its provider into a Retrofit.Builder
 * through NetworkModule.provideRetrofitBuilder. That Builder is the type ProvideRetrofitFactory's
 * provider supplies. Null results are rejected by Dagger's Preconditions.
 */
package com.dortevo.crane.controls.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideRetrofitBuilderFactory implements Factory {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ProvideRetrofitBuilderFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public retrofit2.Retrofit.Builder provide() {
    // The client is fetched on each call, so each builder wraps whatever client the provider
    // returns.
    return Preconditions.checkNotNull(module.provideRetrofitBuilder(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Object return comes from the raw Factory type.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Static path: unwrap the provider, then the proxy applies the same check.
   */
  public static retrofit2.Retrofit.Builder provideInstance(NetworkModule instance, Provider<OkHttpClient> clientProvider) {
    return proxyProvideRetrofitBuilder(instance, clientProvider.get());
  }

  public static ProvideRetrofitBuilderFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new ProvideRetrofitBuilderFactory(module, clientProvider);
  }

  public static retrofit2.Retrofit.Builder proxyProvideRetrofitBuilder(NetworkModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
