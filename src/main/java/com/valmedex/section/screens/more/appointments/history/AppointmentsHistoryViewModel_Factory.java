/*
 * Builds an AppointmentsHistoryViewModel from an appointment repository provider and an account
 * utilities provider. get resolves the repository provider first and the account provider second,
 * casts each result and hands both to newInstance. newInstance calls the constructor directly, so
 * each get call yields a new view model object. newInstance can also be called on its own when
 * both dependencies are already at hand.
 */
package com.valmedex.section.screens.more.appointments.history;

import com.valmedex.support.helper.authentication.AccountUtils;

import unnamed.AppointmentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppointmentsHistoryViewModel_Factory implements Factory {
  private final Provider appointmentRepositoryProvider;

  private final Provider accountUtilsProvider;

  public AppointmentsHistoryViewModel_Factory(
      Provider appointmentRepositoryProvider,
      Provider accountUtilsProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.accountUtilsProvider = accountUtilsProvider;
  }

  @Override
  public AppointmentsHistoryViewModel get() {
    return newInstance(
        (AppointmentRepository) appointmentRepositoryProvider.get(),
        (AccountUtils) accountUtilsProvider.get());
  }

  public static AppointmentsHistoryViewModel_Factory create(
      Provider appointmentRepositoryProvider,
      Provider accountUtilsProvider) {
    return new AppointmentsHistoryViewModel_Factory(
        appointmentRepositoryProvider, accountUtilsProvider);
  }

  public static AppointmentsHistoryViewModel newInstance(
      AppointmentRepository appointmentsRepository, AccountUtils accountUtils) {
    return new AppointmentsHistoryViewModel(appointmentsRepository, accountUtils);
  }
}
