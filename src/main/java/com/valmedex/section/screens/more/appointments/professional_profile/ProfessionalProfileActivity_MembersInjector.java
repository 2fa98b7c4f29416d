/*
 * Fills six fields of a ProfessionalProfileActivity that already exists: the Android injector,
 * view model factory, messages holder, call manager, bundle and account utilities. The constructor
 * and create just keep the providers. injectMembers asks each provider for a value once per call,
 * in that order, casts it and writes it onto the activity. The last three go through static
 * single-field helpers that other code may call on their own.
 */
package com.valmedex.section.screens.more.appointments.professional_profile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.authentication.AccountUtils;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ProfessionalProfileActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider messagesHolderProvider;

  private final Provider callManagerProvider;

  private final Provider bundleProvider;

  /**
   * Last of the six constructor and create parameters. Providers are matched to fields purely by
   * position, so passing them in another order only shows up as a ClassCastException during
   * injection.
   */
  private final Provider accountUtilsProvider;

  public ProfessionalProfileActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider messagesHolderProvider,
      Provider callManagerProvider, Provider bundleProvider,
      Provider accountUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesHolderProvider = messagesHolderProvider;
    this.callManagerProvider = callManagerProvider;
    this.bundleProvider = bundleProvider;
    this.accountUtilsProvider = accountUtilsProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider messagesHolderProvider,
      Provider callManagerProvider, Provider bundleProvider,
      Provider accountUtilsProvider) {
    return new ProfessionalProfileActivity_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        messagesHolderProvider,
        callManagerProvider,
        bundleProvider,
        accountUtilsProvider);
  }

  /**
   * Casts to ProfessionalProfileActivity; a different type throws ClassCastException before any
   * provider is consulted.
   */
  public void injectMembers(Object instance) {
    injectMembers((ProfessionalProfileActivity) instance);
  }

  /**
   * Fields assigned before a failing cast stay set. For example, if accountUtilsProvider yields
   * the wrong type, the first five fields are already filled when the exception is thrown.
   */
  public void injectMembers(ProfessionalProfileActivity instance) {
    instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    instance.messagesHolder = (MessagesHolder) messagesHolderProvider.get();
    injectCallManager(instance, (CallManager) callManagerProvider.get());
    injectBundle(instance, (Bundle) bundleProvider.get());
    injectAccountUtils(instance, (AccountUtils) accountUtilsProvider.get());
  }

  public static void injectCallManager(ProfessionalProfileActivity instance,
      CallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectBundle(ProfessionalProfileActivity instance, Bundle bundle) {
    instance.bundle = bundle;
  }

  /**
   * Plain reference copy; a null account utilities value is stored without complaint.
   */
  public static void injectAccountUtils(ProfessionalProfileActivity instance,
      AccountUtils accountUtils) {
    instance.accountUtils = accountUtils;
  }
}
