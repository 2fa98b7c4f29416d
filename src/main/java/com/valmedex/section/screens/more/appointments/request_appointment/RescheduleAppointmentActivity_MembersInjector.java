package com.valmedex.section.screens.more.appointments.request_appointment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

import unnamed.ToolbarNavigator;
import unnamed.e14;
import unnamed.ps1;
import unnamed.py4;

/**
 * Fills seven fields of a RescheduleAppointmentActivity. Unlike
 * RequestAppointmentActivity_MembersInjector, it takes no account holder and sets no accountUtils
 * field.
 */
public final class RescheduleAppointmentActivity_MembersInjector implements e14 {
  private final py4 androidInjectorProvider;

  private final py4 viewModelFactoryProvider;

  private final py4 messagesHolderProvider;

  private final py4 toolbarBackHelperProvider;

  private final py4 resourcesHolderProvider;

  private final py4 callManagerProvider;

  private final py4 bundleProvider;

  public RescheduleAppointmentActivity_MembersInjector(
      py4 androidInjectorProvider,
      py4 viewModelFactoryProvider,
      py4 messagesHolderProvider,
      py4 toolbarBackHelperProvider,
      py4 resourcesHolderProvider,
      py4 callManagerProvider, py4 bundleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesHolderProvider = messagesHolderProvider;
    this.toolbarBackHelperProvider = toolbarBackHelperProvider;
    this.resourcesHolderProvider = resourcesHolderProvider;
    this.callManagerProvider = callManagerProvider;
    this.bundleProvider = bundleProvider;
  }

  /**
   * Same arguments, in the same order, as the constructor. All of them share one type, so order is
   * checked only at injection time, by the casts.
   */
  public static e14 create(
      py4 androidInjectorProvider,
      py4 viewModelFactoryProvider,
      py4 messagesHolderProvider,
      py4 toolbarBackHelperProvider,
      py4 resourcesHolderProvider,
      py4 callManagerProvider, py4 bundleProvider) {
    return new RescheduleAppointmentActivity_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        messagesHolderProvider,
        toolbarBackHelperProvider,
        resourcesHolderProvider,
        callManagerProvider,
        bundleProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((RescheduleAppointmentActivity) instance);
  }

  /**
   * Each holder is read once per call, in this order. A failing cast or get() stops the sequence
   * with the earlier fields already set.
   */
  public void injectMembers(RescheduleAppointmentActivity instance) {
    instance.androidInjector = (ps1) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    instance.messagesHolder = (MessagesHolder) messagesHolderProvider.get();
    injectToolbarBackHelper(instance, (ToolbarNavigator) toolbarBackHelperProvider.get());
    injectResourcesHolder(instance, (ResourcesHolder) resourcesHolderProvider.get());
    injectCallManager(instance, (CallManager) callManagerProvider.get());
    injectBundle(instance, (Bundle) bundleProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called without an injector instance.
   */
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

  public static void injectBundle(RescheduleAppointmentActivity instance,
      Bundle bundle) {
    instance.bundle = bundle;
  }
}
