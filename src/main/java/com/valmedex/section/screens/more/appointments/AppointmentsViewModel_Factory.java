package com.valmedex.section.screens.more.appointments;

import com.valmedex.support.helper.authentication.AccountUtils;

import unnamed.AppointmentRepository;
import unnamed.ObjectProvider;
import unnamed.DependencyProvider;

/**
 * Builds AppointmentsViewModel from an appointment repository and the account helper supplied by
 * two providers.
 */
public final class AppointmentsViewModel_Factory implements ObjectProvider {
  private final DependencyProvider appointmentRepositoryProvider;

  private final DependencyProvider accountUtilsProvider;

  public AppointmentsViewModel_Factory(DependencyProvider appointmentRepositoryProvider,
      DependencyProvider accountUtilsProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.accountUtilsProvider = accountUtilsProvider;
  }

  /**
   * Every call queries both providers and returns a new view model. Nothing is cached here.
   */
  @Override
  public AppointmentsViewModel get() {
    return newInstance((AppointmentRepository) appointmentRepositoryProvider.get(), (AccountUtils) accountUtilsProvider.get());
  }

  public static AppointmentsViewModel_Factory create(
      DependencyProvider appointmentRepositoryProvider, DependencyProvider accountUtilsProvider) {
    return new AppointmentsViewModel_Factory(appointmentRepositoryProvider, accountUtilsProvider);
  }

  /**
   * Uses values the caller already has and skips the providers. The argument order follows the
   * view model constructor.
   */
  public static AppointmentsViewModel newInstance(AppointmentRepository appointmentRepository,
      AccountUtils accountUtils) {
    return new AppointmentsViewModel(appointmentRepository, accountUtils);
  }
}
