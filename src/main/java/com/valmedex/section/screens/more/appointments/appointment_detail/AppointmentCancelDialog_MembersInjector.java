package com.valmedex.section.screens.more.appointments.appointment_detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import unnamed.DependencyProvider;
import dagger.MembersInjector;

/**
 * Fills the injector, view model factory and bundle of an AppointmentCancelDialog. The providers
 * are kept as they are and queried only in injectMembers.
 */
public final class AppointmentCancelDialog_MembersInjector implements MembersInjector {
  private final DependencyProvider androidInjectorProvider;

  private final DependencyProvider viewModelFactoryProvider;

  private final DependencyProvider bundleProvider;

  public AppointmentCancelDialog_MembersInjector(DependencyProvider androidInjectorProvider,
      DependencyProvider viewModelFactoryProvider, DependencyProvider bundleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bundleProvider = bundleProvider;
  }

  public static MembersInjector create(DependencyProvider androidInjectorProvider,
      DependencyProvider viewModelFactoryProvider, DependencyProvider bundleProvider) {
    return new AppointmentCancelDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bundleProvider);
  }

  public static void injectBundle(AppointmentCancelDialog instance, Bundle bundle) {
    instance.bundle = bundle;
  }

  /**
   * Any instance that is not an AppointmentCancelDialog fails here with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AppointmentCancelDialog) instance);
  }

  /**
   * Providers are asked anew on each call. If one throws, only the fields assigned before it have
   * been set.
   */
  public void injectMembers(AppointmentCancelDialog instance) {
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    injectBundle(instance, (Bundle) bundleProvider.get());
  }
}
