/*
 * Creates ProfessionalProfileViewModel instances from an appointment repository provider and an
 * account utilities provider. get reads the repository provider first and the account provider
 * second, casts both and passes them to newInstance. newInstance invokes the constructor, so every
 * get returns a fresh view model. create is a static wrapper over the constructor, and newInstance
 * serves callers that already hold both dependencies.
 */
package com.valmedex.section.screens.more.appointments.professional_profile;

import com.valmedex.support.helper.authentication.AccountUtils;

import unnamed.AppointmentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfessionalProfileViewModel_Factory implements Factory {
  private final Provider appointmentsRepositoryProvider;

  private final Provider accountUtilsProvider;

  public ProfessionalProfileViewModel_Factory(
      Provider appointmentsRepositoryProvider,
      Provider accountUtilsProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
    this.accountUtilsProvider = accountUtilsProvider;
  }

  @Override
  public ProfessionalProfileViewModel get() {
    return newInstance(
        (AppointmentRepository) appointmentsRepositoryProvider.get(),
        (AccountUtils) accountUtilsProvider.get());
  }

  public static ProfessionalProfileViewModel_Factory create(
      Provider appointmentsRepositoryProvider,
      Provider accountUtilsProvider) {
    return new ProfessionalProfileViewModel_Factory(
        appointmentsRepositoryProvider, accountUtilsProvider);
  }

  public static ProfessionalProfileViewModel newInstance(
      AppointmentRepository appointmentsRepository, AccountUtils accountUtils) {
    return new ProfessionalProfileViewModel(appointmentsRepository, accountUtils);
  }
}
