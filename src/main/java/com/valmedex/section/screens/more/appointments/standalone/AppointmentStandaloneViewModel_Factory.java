/*
 * Builds AppointmentStandaloneViewModel instances from an appointment repository and account
 * utilities that come from two providers. get() asks each provider for a value and passes both to
 * newInstance, which calls the view model constructor, so every get() call builds a new view
 * model.
 */
package com.valmedex.section.screens.more.appointments.standalone;

import com.valmedex.support.helper.authentication.AccountUtils;

import unnamed.AppointmentRepository;
import unnamed.InstanceProvider;
import unnamed.ObjectProvider;

public final class AppointmentStandaloneViewModel_Factory implements ObjectProvider {

    private final InstanceProvider appointmentRepositoryProvider;

    private final InstanceProvider accountUtilsProvider;

    public AppointmentStandaloneViewModel_Factory(InstanceProvider appointmentRepositoryProvider, InstanceProvider accountUtilsProvider) {
        this.appointmentRepositoryProvider = appointmentRepositoryProvider;
        this.accountUtilsProvider = accountUtilsProvider;
    }

    @Override
    public AppointmentStandaloneViewModel get() {
        // The repository is fetched before AccountUtils. A value of the wrong type from either
        // provider throws ClassCastException here.
        return newInstance((AppointmentRepository) appointmentRepositoryProvider.get(), (AccountUtils) accountUtilsProvider.get());
    }

    public static AppointmentStandaloneViewModel_Factory create(InstanceProvider appointmentRepositoryProvider, InstanceProvider accountUtilsProvider) {
        return new AppointmentStandaloneViewModel_Factory(appointmentRepositoryProvider, accountUtilsProvider);
    }

    /**
     * Builds the view model straight from values the caller already has, skipping the providers.
     */
    public static AppointmentStandaloneViewModel newInstance(AppointmentRepository appointmentRepository, AccountUtils accountUtils) {
        return new AppointmentStandaloneViewModel(appointmentRepository, accountUtils);
    }
}
