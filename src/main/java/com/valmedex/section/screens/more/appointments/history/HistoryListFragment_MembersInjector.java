/*
 * Sets six dependencies on a HistoryListFragment that already exists: the Android injector, a view
 * model factory, a resources holder, the Application, a call manager and a bundle. The constructor
 * and create only store the providers. injectMembers fetches each value once per call, in that
 * order, and writes it onto the fragment. Four of the six assignments go through public static
 * helpers that each set one field, so other code can fill one dependency without the rest.
 */
package com.valmedex.section.screens.more.appointments.history;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class HistoryListFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider resourcesHolderProvider;

  private final Provider applicationProvider;

  private final Provider callManagerProvider;

  private final Provider bundleProvider;

  public HistoryListFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider resourcesHolderProvider, Provider applicationProvider,
      Provider callManagerProvider, Provider bundleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resourcesHolderProvider = resourcesHolderProvider;
    this.applicationProvider = applicationProvider;
    this.callManagerProvider = callManagerProvider;
    this.bundleProvider = bundleProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider resourcesHolderProvider, Provider applicationProvider,
      Provider callManagerProvider, Provider bundleProvider) {
    return new HistoryListFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        resourcesHolderProvider,
        applicationProvider,
        callManagerProvider,
        bundleProvider);
  }

  /**
   * Casts to HistoryListFragment; any other type throws ClassCastException and nothing is
   * assigned.
   */
  public void injectMembers(Object instance) {
    injectMembers((HistoryListFragment) instance);
  }

  /**
   * Each raw provider result is cast to its field type, so a provider bound to the wrong type
   * fails here with ClassCastException. The fields assigned before it, for example androidInjector
   * and viewModelFactory when the resources holder cast fails, stay in place.
   */
  public void injectMembers(HistoryListFragment instance) {
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    injectResourcesHolder(instance, (ResourcesHolder) resourcesHolderProvider.get());
    injectApplication(instance, (Application) applicationProvider.get());
    injectCallManager(instance, (CallManager) callManagerProvider.get());
    injectBundle(instance, (Bundle) bundleProvider.get());
  }

  /**
   * Static, so it needs no injector instance. It only copies the reference, and a null argument is
   * stored as is.
   */
  public static void injectResourcesHolder(HistoryListFragment instance,
      ResourcesHolder resourcesHolder) {
    instance.resourcesHolder = resourcesHolder;
  }

  public static void injectApplication(HistoryListFragment instance,
      Application application) {
    instance.application = application;
  }

  public static void injectCallManager(HistoryListFragment instance,
      CallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectBundle(HistoryListFragment instance, Bundle bundle) {
    instance.bundle = bundle;
  }
}
