/*
 * Fills the dependency fields of an AppointmentsHistoryActivity that already exists, using four
 * providers kept since construction. The constructor and create only store the providers, and
 * nothing is fetched until injectMembers runs. injectMembers calls each provider once per call and
 * assigns the result straight onto the activity. injectBundle is public and static, so the bundle
 * field can be set without the other three.
 */
package com.valmedex.section.screens.more.appointments.history;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class AppointmentsHistoryActivity_MembersInjector implements MembersInjector {
  /**
   * Each provider field is final and is read on every injectMembers call, so one injector can
   * serve many activity instances.
   */
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider messagesHolderProvider;

  private final Provider bundleProvider;

  public AppointmentsHistoryActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider messagesHolderProvider, Provider bundleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesHolderProvider = messagesHolderProvider;
    this.bundleProvider = bundleProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider messagesHolderProvider, Provider bundleProvider) {
    return new AppointmentsHistoryActivity_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        messagesHolderProvider,
        bundleProvider);
  }

  /**
   * Untyped entry point: an object that is not an AppointmentsHistoryActivity fails the cast with
   * ClassCastException before any field is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((AppointmentsHistoryActivity) instance);
  }

  /**
   * Each provider result is cast to its field type, so a provider bound to the wrong type throws
   * here, and any fields assigned above it stay set.
   */
  public void injectMembers(AppointmentsHistoryActivity instance) {
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    instance.messagesHolder = (MessagesHolder) messagesHolderProvider.get();
    injectBundle(instance, (Bundle) bundleProvider.get());
  }

  public static void injectBundle(AppointmentsHistoryActivity instance, Bundle bundle) {
    instance.bundle = bundle;
  }
}
