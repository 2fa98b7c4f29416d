/*
 * Sets seven dependencies on a RescheduleAppointmentActivity that already exists: the Android
 * injector, view model factory, messages holder, a ToolbarNavigator kept as toolbarBackHelper,
 * resources holder, call manager and bundle. Unlike RequestAppointmentActivity_MembersInjector, it
 * takes no account utilities provider. The constructor and create store the providers.
 * injectMembers calls each once per call, in declaration order, casts the value and assigns it,
 * the last four through static single-field helpers.
 */
package com.valmedex.section.screens.more.appointments.request_appointment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

import unnamed.ToolbarNavigator;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class RescheduleAppointmentActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider messagesHolderProvider;

  /**
   * Yields a ToolbarNavigator despite the toolbarBackHelper name; injectMembers casts its result
   * to that type.
   */
  private final Provider toolbarBackHelperProvider;

  private final Provider resourcesHolderProvider;

  private final Provider callManagerProvider;

  private final Provider bundleProvider;

  /**
   * Takes seven positional providers. Their order must match the fields, because only the casts in
   * injectMembers detect a mismatch.
   */
  public RescheduleAppointmentActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider messagesHolderProvider,
      Provider toolbarBackHelperProvider,
      Provider resourcesHolderProvider,
      Provider callManagerProvider, Provider bundleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesHolderProvider = messagesHolderProvider;
    this.toolbarBackHelperProvider = toolbarBackHelperProvider;
    this.resourcesHolderProvider = resourcesHolderProvider;
    this.callManagerProvider = callManagerProvider;
    this.bundleProvider = bundleProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider messagesHolderProvider,
      Provider toolbarBackHelperProvider,
      Provider resourcesHolderProvider,
      Provider callManagerProvider, Provider bundleProvider) {
    return new RescheduleAppointmentActivity_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        messagesHolderProvider,
        toolbarBackHelperProvider,
        resourcesHolderProvider,
        callManagerProvider,
        bundleProvider);
  }

  /**
   * Casts to RescheduleAppointmentActivity; a different type throws ClassCastException before any
   * assignment.
   */
  public void injectMembers(Object instance) {
    injectMembers((RescheduleAppointmentActivity) instance);
  }

  /**
   * Providers are consulted only here, so values are resolved at injection time. If one cast
   * fails, the fields assigned above it remain set and the later ones stay untouched.
   */
  public void injectMembers(RescheduleAppointmentActivity instance) {
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    instance.messagesHolder = (MessagesHolder) messagesHolderProvider.get();
    injectToolbarBackHelper(instance, (ToolbarNavigator) toolbarBackHelperProvider.get());
    injectResourcesHolder(instance, (ResourcesHolder) resourcesHolderProvider.get());
    injectCallManager(instance, (CallManager) callManagerProvider.get());
    injectBundle(instance, (Bundle) bundleProvider.get());
  }

  public static void injectToolbarBackHelper(RescheduleAppointmentActivity instance,
      ToolbarNavigator toolbarBackHelper) {
    instance.toolbarBackHelper = toolbarBackHelper;
  }

  public static void injectResourcesHolder(RescheduleAppointmentActivity instance,
      ResourcesHolder resourcesHolder) {
    instance.resourcesHolder = resourcesHolder;
  }

  public static void injectCallManager(RescheduleAppointmentActivity instance,
      CallManager callManager) {
    instance.callManager = callManager;
  }

  /**
   * Plain reference copy that stores null as given. The static form lets callers set only the
   * bundle.
   */
  public static void injectBundle(RescheduleAppointmentActivity instance,
      Bundle bundle) {
    instance.bundle = bundle;
  }
}
