package com.valmedex.section.screens.more.appointments.appointment_detail;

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
 * Fills seven fields of a ReviewAppointmentActivity, including the toolbar back helper. Nothing is
 * fetched from the providers until injectMembers.
 */
public final class ReviewAppointmentActivity_MembersInjector implements MembersInjector {
  private final DependencyProvider androidInjectorProvider;

  private final DependencyProvider viewModelFactoryProvider;

  private final DependencyProvider messagesHolderProvider;

  private final DependencyProvider toolbarBackHelperProvider;

  private final DependencyProvider resourcesHolderProvider;

  private final DependencyProvider callManagerProvider;

  private final DependencyProvider bundleProvider;

  public ReviewAppointmentActivity_MembersInjector(DependencyProvider androidInjectorProvider,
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
   * Every parameter is a DependencyProvider, so the compiler cannot catch a swapped pair. The
   * error appears later as a failed cast, or silently if the types line up. Keep the order the
   * constructor uses.
   */
  public static MembersInjector create(DependencyProvider androidInjectorProvider,
      DependencyProvider viewModelFactoryProvider, DependencyProvider messagesHolderProvider,
      DependencyProvider toolbarBackHelperProvider, DependencyProvider resourcesHolderProvider,
      DependencyProvider callManagerProvider, DependencyProvider bundleProvider) {
    return new ReviewAppointmentActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesHolderProvider, toolbarBackHelperProvider, resourcesHolderProvider, callManagerProvider, bundleProvider);
  }

  /**
   * Assigns one field straight from the argument, with no provider involved.
   */
  public static void injectBundle(ReviewAppointmentActivity instance, Bundle bundle) {
    instance.bundle = bundle;
  }

  public static void injectCallManager(ReviewAppointmentActivity instance,
      CallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectResourcesHolder(ReviewAppointmentActivity instance,
      ResourcesHolder resourcesHolder) {
    instance.resourcesHolder = resourcesHolder;
  }

  public static void injectToolbarBackHelper(ReviewAppointmentActivity instance,
      ToolbarNavigator toolbarBackHelper) {
    instance.toolbarBackHelper = toolbarBackHelper;
  }

  /**
   * An argument of any other class throws ClassCastException before any field is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((ReviewAppointmentActivity) instance);
  }

  /**
   * Providers are asked again on each call, so instance sharing is decided by the providers alone.
   * If a get() or cast throws, the assignments above it stay and the rest do not happen.
   */
  public void injectMembers(ReviewAppointmentActivity instance) {
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    instance.messagesHolder = (MessagesHolder) messagesHolderProvider.get();
    injectToolbarBackHelper(instance, (ToolbarNavigator) toolbarBackHelperProvider.get());
    injectResourcesHolder(instance, (ResourcesHolder) resourcesHolderProvider.get());
    injectCallManager(instance, (CallManager) callManagerProvider.get());
    injectBundle(instance, (Bundle) bundleProvider.get());
  }
}
