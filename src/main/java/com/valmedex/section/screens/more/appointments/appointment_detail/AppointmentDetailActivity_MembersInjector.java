package com.valmedex.section.screens.more.appointments.appointment_detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

import dagger.android.DispatchingAndroidInjector;
import unnamed.DependencyProvider;
import dagger.MembersInjector;

/**
 * Fills six fields of an AppointmentDetailActivity. Unlike the list and review screens, there is
 * no toolbar helper. Providers are held as given and nothing is resolved at construction.
 */
public final class AppointmentDetailActivity_MembersInjector implements MembersInjector {
  private final DependencyProvider androidInjectorProvider;

  private final DependencyProvider viewModelFactoryProvider;

  private final DependencyProvider messagesHolderProvider;

  private final DependencyProvider resourcesHolderProvider;

  private final DependencyProvider callManagerProvider;

  private final DependencyProvider bundleProvider;

  public AppointmentDetailActivity_MembersInjector(DependencyProvider androidInjectorProvider,
      DependencyProvider viewModelFactoryProvider, DependencyProvider messagesHolderProvider,
      DependencyProvider resourcesHolderProvider, DependencyProvider callManagerProvider,
      DependencyProvider bundleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesHolderProvider = messagesHolderProvider;
    this.resourcesHolderProvider = resourcesHolderProvider;
    this.callManagerProvider = callManagerProvider;
    this.bundleProvider = bundleProvider;
  }

  /**
   * The six providers share one type, so a wrong order is not caught when compiling. It surfaces
   * as a ClassCastException, or as a wrong value when two dependencies happen to share a type. The
   * order must match the constructor.
   */
  public static MembersInjector create(DependencyProvider androidInjectorProvider,
      DependencyProvider viewModelFactoryProvider, DependencyProvider messagesHolderProvider,
      DependencyProvider resourcesHolderProvider, DependencyProvider callManagerProvider,
      DependencyProvider bundleProvider) {
    return new AppointmentDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesHolderProvider, resourcesHolderProvider, callManagerProvider, bundleProvider);
  }

  /**
   * Lets a caller set a single field without a provider, leaving the others untouched.
   */
  public static void injectBundle(AppointmentDetailActivity instance, Bundle bundle) {
    instance.bundle = bundle;
  }

  public static void injectCallManager(AppointmentDetailActivity instance,
      CallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectResourcesHolder(AppointmentDetailActivity instance,
      ResourcesHolder resourcesHolder) {
    instance.resourcesHolder = resourcesHolder;
  }

  /**
   * Throws ClassCastException when the object is not an AppointmentDetailActivity.
   */
  public void injectMembers(Object instance) {
    injectMembers((AppointmentDetailActivity) instance);
  }

  /**
   * Each call fetches fresh values from every provider. A failure in any get() or cast stops the
   * method there: earlier fields are already set and later ones are unchanged.
   */
  public void injectMembers(AppointmentDetailActivity instance) {
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    instance.messagesHolder = (MessagesHolder) messagesHolderProvider.get();
    injectResourcesHolder(instance, (ResourcesHolder) resourcesHolderProvider.get());
    injectCallManager(instance, (CallManager) callManagerProvider.get());
    injectBundle(instance, (Bundle) bundleProvider.get());
  }
}
