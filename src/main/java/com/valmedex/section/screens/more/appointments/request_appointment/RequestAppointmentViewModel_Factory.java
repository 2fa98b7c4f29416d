/*
 * Produces RequestAppointmentViewModel objects from a repository provider and an account utilities
 * provider. get asks the repository provider first and the account provider second, casts the
 * results and forwards them to newInstance. Because newInstance calls the constructor, each get
 * yields a new instance. create and the constructor only capture the providers, so no dependency
 * is resolved until get runs.
 */
package com.valmedex.section.screens.more.appointments.request_appointment;

import com.valmedex.support.helper.authentication.AccountUtils;

import unnamed.AppointmentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestAppointmentViewModel_Factory implements Factory {
  private final Provider appointmentRepositoryProvider;

  private final Provider accountUtilsProvider;

  public RequestAppointmentViewModel_Factory(
      Provider appointmentRepositoryProvider,
      Provider accountUtilsProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.accountUtilsProvider = accountUtilsProvider;
  }

  @Override
  public RequestAppointmentViewModel get() {
    return newInstance(
        (AppointmentRepository) appointmentRepositoryProvider.get(),
        (AccountUtils) accountUtilsProvider.get());
  }

  public static RequestAppointmentViewModel_Factory create(
      Provider appointmentRepositoryProvider,
      Provider accountUtilsProvider) {
    return new RequestAppointmentViewModel_Factory(
        appointmentRepositoryProvider, accountUtilsProvider);
  }

  public static RequestAppointmentViewModel newInstance(
      AppointmentRepository appointmentRepository, AccountUtils accountUtils) {
    return new RequestAppointmentViewModel(appointmentRepository, accountUtils);
  }
}
