package com.valmedex.section.screens.more.appointments.appointment_detail;

import com.valmedex.support.helper.authentication.AccountUtils;

import unnamed.AppointmentRepository;
import unnamed.DependencyProvider;
import unnamed.ObjectProvider;
import unnamed.UserRepository;

/**
 * Creates AppointmentDetailViewModel from appointment and user repositories plus the account
 * helper.
 */
public final class AppointmentDetailViewModel_Factory implements ObjectProvider {
  private final DependencyProvider appointmentRepositoryProvider;

  private final DependencyProvider userRepositoryProvider;

  private final DependencyProvider accountUtilsProvider;

  public AppointmentDetailViewModel_Factory(DependencyProvider appointmentRepositoryProvider,
      DependencyProvider userRepositoryProvider, DependencyProvider accountUtilsProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountUtilsProvider = accountUtilsProvider;
  }

  /**
   * A new view model on every call, with all three providers queried each time. A provider
   * returning the wrong type fails here with ClassCastException.
   */
  @Override
  public AppointmentDetailViewModel get() {
    return newInstance((AppointmentRepository) appointmentRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (AccountUtils) accountUtilsProvider.get());
  }

  public static AppointmentDetailViewModel_Factory create(
      DependencyProvider appointmentRepositoryProvider,
      DependencyProvider userRepositoryProvider, DependencyProvider accountUtilsProvider) {
    return new AppointmentDetailViewModel_Factory(appointmentRepositoryProvider, userRepositoryProvider, accountUtilsProvider);
  }

  /**
   * Bypasses the providers entirely. The two repository parameters have different types, so mixing
   * them up will not compile.
   */
  public static AppointmentDetailViewModel newInstance(AppointmentRepository appointmentRepository,
      UserRepository userRepository, AccountUtils accountUtils) {
    return new AppointmentDetailViewModel(appointmentRepository, userRepository, accountUtils);
  }
}
