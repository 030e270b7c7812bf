/*
 * The last link of the network chain takes a Retrofit from its provider, asks
 * NetworkModule.provideApi for the IApi, and rejects a null result through Dagger's Preconditions,
 * which throws with the given message. The instance path goes from get() to provide(), and the
 * static path goes from provideInstance to proxyProvideApi. Both paths run the same check.
 */
package com.dortevo.crane.controls.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dortevo.crane.controls.api.IApi;

import retrofit2.Retrofit;

public final class ProvideApiFactory implements Factory {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public IApi provide() {
    // Retrofit is fetched afresh on each call.
    return Preconditions.checkNotNull(module.provideApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static IApi provideInstance(NetworkModule instance, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApi(instance, retrofitProvider.get());
  }

  public static ProvideApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideApiFactory(module, retrofitProvider);
  }

  public static IApi proxyProvideApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
