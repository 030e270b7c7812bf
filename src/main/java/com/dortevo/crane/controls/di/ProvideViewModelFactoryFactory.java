/*
 * Supplies ViewModelFactory from a map of ViewModel classes to their providers. Unlike the other
 * factories, provide() calls the static provideInstance. No null check is applied, since the
 * result is always a newly constructed object.
 */
package com.dortevo.crane.controls.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ProvideViewModelFactoryFactory implements Factory {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMapProvider;

  public ProvideViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMapProvider) {
    this.providersMapProvider = providersMapProvider;
  }

  public ViewModelFactory provide() {
    return provideInstance(providersMapProvider);
  }

  @Override
  public Object get() {
    return provide();
  }

  public static ViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMapProvider) {
    // The map is read from its provider on each call and passed straight to the constructor.
    return new ViewModelFactory(providersMapProvider.get());
  }

  public static ProvideViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMapProvider) {
    return new ProvideViewModelFactoryFactory(providersMapProvider);
  }
}
