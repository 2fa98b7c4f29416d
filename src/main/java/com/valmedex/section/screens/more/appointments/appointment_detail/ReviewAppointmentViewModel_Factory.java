package com.valmedex.section.screens.more.appointments.appointment_detail;

import com.valmedex.support.helper.authentication.AccountUtils;

import unnamed.AppointmentRepository;
import unnamed.DependencyProvider;
import unnamed.ObjectProvider;

/**
 * Creates ReviewAppointmentViewModel from the appointment repository and account helper.
 */
public final class ReviewAppointmentViewModel_Factory implements ObjectProvider {
  private final DependencyProvider appointmentRepositoryProvider;

  private final DependencyProvider accountUtilsProvider;

  public ReviewAppointmentViewModel_Factory(DependencyProvider appointmentRepositoryProvider,
      DependencyProvider accountUtilsProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.accountUtilsProvider = accountUtilsProvider;
  }

  /**
   * Queries both providers and builds a new view model each time. It holds no cached instance.
   */
  @Override
  public ReviewAppointmentViewModel get() {
    return newInstance((AppointmentRepository) appointmentRepositoryProvider.get(), (AccountUtils) accountUtilsProvider.get());
  }

  public static ReviewAppointmentViewModel_Factory create(
      DependencyProvider appointmentRepositoryProvider, DependencyProvider accountUtilsProvider) {
    return new ReviewAppointmentViewModel_Factory(appointmentRepositoryProvider, accountUtilsProvider);
  }

  /**
   * Takes already built values instead of providers. The parameter order must match the view model
   * constructor.
   */
  public static ReviewAppointmentViewModel newInstance(
      AppointmentRepository appointmentRepository, AccountUtils accountUtils) {
    return new ReviewAppointmentViewModel(appointmentRepository, accountUtils);
  }
}
