package com.valmedex.section.screens.more.appointments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

import dagger.android.DispatchingAndroidInjector;
import unnamed.DependencyProvider;
import dagger.MembersInjector;
import unnamed.ToolbarNavigator;

/**
 * Fills the fields of an AppointmentsActivity from seven providers. The providers are only stored
 * here. None of them is asked for a value until injectMembers runs.
 */
public final class AppointmentsActivity_MembersInjector implements MembersInjector {
  private final DependencyProvider androidInjectorProvider;

  private final DependencyProvider viewModelFactoryProvider;

  private final DependencyProvider messagesHolderProvider;

  private final DependencyProvider toolbarBackHelperProvider;

  private final DependencyProvider resourcesHolderProvider;

  private final DependencyProvider callManagerProvider;

  private final DependencyProvider bundleProvider;

  public AppointmentsActivity_MembersInjector(DependencyProvider androidInjectorProvider,
      DependencyProvider viewModelFactoryProvider, DependencyProvider messagesHolderProvider,
      DependencyProvider toolbarBackHelperProvider, DependencyProvider resourcesHolderProvider,
      DependencyProvider callManagerProvider, DependencyProvider bundleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesHolderProvider = messagesHolderProvider;
    this.toolbarBackHelperProvider = toolbarBackHelperProvider;
    this.resourcesHolderProvider = resourcesHolderProvider;
    this.callManagerProvider = callManagerProvider;
    this.bundleProvider = bundleProvider;
  }

  /**
   * All seven parameters have the same type, so swapping two still compiles. The mistake then
   * shows up only as a ClassCastException inside injectMembers, so keep this order the same as the
   * constructor's.
   */
  public static MembersInjector create(DependencyProvider androidInjectorProvider,
      DependencyProvider viewModelFactoryProvider, DependencyProvider messagesHolderProvider,
      DependencyProvider toolbarBackHelperProvider, DependencyProvider resourcesHolderProvider,
      DependencyProvider callManagerProvider, DependencyProvider bundleProvider) {
    return new AppointmentsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesHolderProvider, toolbarBackHelperProvider, resourcesHolderProvider, callManagerProvider, bundleProvider);
  }

  /**
   * Sets one field directly without any provider, for callers that already hold the value.
   */
  public static void injectBundle(AppointmentsActivity instance, Bundle bundle) {
    instance.bundle = bundle;
  }

  public static void injectCallManager(AppointmentsActivity instance, CallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectResourcesHolder(AppointmentsActivity instance,
      ResourcesHolder resourcesHolder) {
    instance.resourcesHolder = resourcesHolder;
  }

  public static void injectToolbarBackHelper(AppointmentsActivity instance,
      ToolbarNavigator toolbarBackHelper) {
    instance.toolbarBackHelper = toolbarBackHelper;
  }

  /**
   * Throws ClassCastException if given anything other than an AppointmentsActivity.
   */
  public void injectMembers(Object instance) {
    injectMembers((AppointmentsActivity) instance);
  }

  /**
   * Each call asks every provider again. Whether two activities share an instance therefore
   * depends only on the providers. If a get() or cast fails partway, the fields already assigned
   * keep their new values and the later ones are left as they were.
   */
  public void injectMembers(AppointmentsActivity instance) {
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    instance.messagesHolder = (MessagesHolder) messagesHolderProvider.get();
    injectToolbarBackHelper(instance, (ToolbarNavigator) toolbarBackHelperProvider.get());
    injectResourcesHolder(instance, (ResourcesHolder) resourcesHolderProvider.get());
    injectCallManager(instance, (CallManager) callManagerProvider.get());
    injectBundle(instance, (Bundle) bundleProvider.get());
  }
}
