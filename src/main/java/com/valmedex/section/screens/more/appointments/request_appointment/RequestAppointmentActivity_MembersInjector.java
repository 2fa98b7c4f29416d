/*
 * Injects eight dependencies into a RequestAppointmentActivity that already exists: the Android
 * injector, view model factory, messages holder, a ToolbarNavigator stored as toolbarBackHelper,
 * resources holder, call manager, bundle and account utilities. Construction only records the
 * eight providers. injectMembers fetches each value once per call, in that order, and assigns it,
 * using single-field static helpers for the last five. The injector keeps no per-activity state,
 * so it can be reused for any number of activity instances.
 */
package com.valmedex.section.screens.more.appointments.request_appointment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.authentication.AccountUtils;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

import unnamed.ToolbarNavigator;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class RequestAppointmentActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider messagesHolderProvider;

  /**
   * Supplies a ToolbarNavigator even though the field and helper use the toolbarBackHelper name;
   * the cast in injectMembers is to ToolbarNavigator.
   */
  private final Provider toolbarBackHelperProvider;

  private final Provider resourcesHolderProvider;

  private final Provider callManagerProvider;

  private final Provider bundleProvider;

  private final Provider accountUtilsProvider;

  /**
   * Takes eight positional Provider parameters with no type checking. Their order must match the
   * fields, because a mismatch is caught only by the casts in injectMembers.
   */
  public RequestAppointmentActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider messagesHolderProvider,
      Provider toolbarBackHelperProvider,
      Provider resourcesHolderProvider,
      Provider callManagerProvider, Provider bundleProvider,
      Provider accountUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesHolderProvider = messagesHolderProvider;
    this.toolbarBackHelperProvider = toolbarBackHelperProvider;
    this.resourcesHolderProvider = resourcesHolderProvider;
    this.callManagerProvider = callManagerProvider;
    this.bundleProvider = bundleProvider;
    this.accountUtilsProvider = accountUtilsProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider messagesHolderProvider,
      Provider toolbarBackHelperProvider,
      Provider resourcesHolderProvider,
      Provider callManagerProvider, Provider bundleProvider,
      Provider accountUtilsProvider) {
    return new RequestAppointmentActivity_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        messagesHolderProvider,
        toolbarBackHelperProvider,
        resourcesHolderProvider,
        callManagerProvider,
        bundleProvider,
        accountUtilsProvider);
  }

  /**
   * Casts to RequestAppointmentActivity; any other object throws ClassCastException and no field
   * is written.
   */
  public void injectMembers(Object instance) {
    injectMembers((RequestAppointmentActivity) instance);
  }

  /**
   * Every get call happens inside this method, so providers are consulted at injection time rather
   * than at construction. A failing cast stops the sequence, and the fields assigned before it
   * stay set.
   */
  public void injectMembers(RequestAppointmentActivity instance) {
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    instance.messagesHolder = (MessagesHolder) messagesHolderProvider.get();
    injectToolbarBackHelper(instance, (ToolbarNavigator) toolbarBackHelperProvider.get());
    injectResourcesHolder(instance, (ResourcesHolder) resourcesHolderProvider.get());
    injectCallManager(instance, (CallManager) callManagerProvider.get());
    injectBundle(instance, (Bundle) bundleProvider.get());
    injectAccountUtils(instance, (AccountUtils) accountUtilsProvider.get());
  }

  /**
   * Static, so callers can set just the toolbar helper. It copies the reference and stores null as
   * given.
   */
  public static void injectToolbarBackHelper(RequestAppointmentActivity instance,
      ToolbarNavigator toolbarBackHelper) {
    instance.toolbarBackHelper = toolbarBackHelper;
  }

  public static void injectResourcesHolder(RequestAppointmentActivity instance,
      ResourcesHolder resourcesHolder) {
    instance.resourcesHolder = resourcesHolder;
  }

  public static void injectCallManager(RequestAppointmentActivity instance,
      CallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectBundle(RequestAppointmentActivity instance, Bundle bundle) {
    instance.bundle = bundle;
  }

  public static void injectAccountUtils(RequestAppointmentActivity instance,
      AccountUtils accountUtils) {
    instance.accountUtils = accountUtils;
  }
}
