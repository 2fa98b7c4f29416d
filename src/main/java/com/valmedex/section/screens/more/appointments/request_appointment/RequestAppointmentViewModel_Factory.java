package com.valmedex.section.screens.more.appointments.request_appointment;

import com.valmedex.support.helper.authentication.AccountUtils;

import unnamed.AppointmentRepository;
import unnamed.oy4;
import unnamed.py4;

/**
 * Creates RequestAppointmentViewModel from a repository holder and an account holder. Each get()
 * fetches both again and returns a new view model.
 */
public final class RequestAppointmentViewModel_Factory implements oy4 {
  private final py4 appointmentRepositoryProvider;

  private final py4 accountUtilsProvider;

  public RequestAppointmentViewModel_Factory(
      py4 appointmentRepositoryProvider,
      py4 accountUtilsProvider) {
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
      py4 appointmentRepositoryProvider,
      py4 accountUtilsProvider) {
    return new RequestAppointmentViewModel_Factory(
        appointmentRepositoryProvider, accountUtilsProvider);
  }

  /**
   * Static, so callers holding ready objects can skip the holders. Argument order follows the view
   * model constructor.
   */
  public static RequestAppointmentViewModel newInstance(
      AppointmentRepository appointmentRepository, AccountUtils accountUtils) {
    return new RequestAppointmentViewModel(appointmentRepository, accountUtils);
  }
}
