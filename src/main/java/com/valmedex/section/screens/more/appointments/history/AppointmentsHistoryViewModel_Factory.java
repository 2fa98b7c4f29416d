package com.valmedex.section.screens.more.appointments.history;

import com.valmedex.support.helper.authentication.AccountUtils;

import unnamed.AppointmentRepository;
import unnamed.oy4;
import unnamed.py4;

/**
 * Builds AppointmentsHistoryViewModel from a repository holder and an account holder. Both holders
 * are asked again on every get().
 */
public final class AppointmentsHistoryViewModel_Factory implements oy4 {
  private final py4 appointmentRepositoryProvider;

  private final py4 accountUtilsProvider;

  public AppointmentsHistoryViewModel_Factory(
      py4 appointmentRepositoryProvider,
      py4 accountUtilsProvider) {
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
      py4 appointmentRepositoryProvider,
      py4 accountUtilsProvider) {
    return new AppointmentsHistoryViewModel_Factory(
        appointmentRepositoryProvider, accountUtilsProvider);
  }

  /**
   * Static, so a view model can be built from ready objects without the holders. Every call makes
   * a new instance.
   */
  public static AppointmentsHistoryViewModel newInstance(
      AppointmentRepository appointmentsRepository, AccountUtils accountUtils) {
    return new AppointmentsHistoryViewModel(appointmentsRepository, accountUtils);
  }
}
