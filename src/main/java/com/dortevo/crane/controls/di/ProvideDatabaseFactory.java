/*
 * Supplies AppDatabase by reading the Application from its provider, calling
 * DatabaseModule.provideDatabase, and then rejecting null through Dagger's Preconditions. No
 * instance is kept, and provideDatabase builds a fresh Room database each time. Every get()
 * therefore yields a new database object unless the caller caches the result.
 */
package com.dortevo.crane.controls.di;

import android.app.Application;

import com.dortevo.crane.controls.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDatabaseFactory implements Factory {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public ProvideDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public AppDatabase provide() {
    // This check repeats the one inside provideDatabase; either one throws before a null escapes.
    return Preconditions.checkNotNull(module.provideDatabase(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static AppDatabase provideInstance(DatabaseModule instance,
      Provider<Application> applicationProvider) {
    return proxyProvideDatabase(instance, applicationProvider.get());
  }

  public static ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new ProvideDatabaseFactory(module, applicationProvider);
  }

  /**
   * Static entry taking a ready Application; the same null rule applies.
   */
  public static AppDatabase proxyProvideDatabase(DatabaseModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
