/*
 * Fills the dependency fields of an AppointmentStandaloneActivity from five providers that are
 * stored at construction. The constructor or create keeps the providers. Each injectMembers call
 * then takes one value from every provider and writes it into the matching activity field. The
 * activity must already exist when it is injected, and its fields hold their values only after
 * injectMembers returns.
 */
package com.valmedex.section.screens.more.appointments.standalone;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

import dagger.android.DispatchingAndroidInjector;
import unnamed.InstanceProvider;
import dagger.MembersInjector;

/**
 * The providers are fixed after construction, so one injector can fill any number of activity
 * instances.
 */
public final class AppointmentStandaloneActivity_MembersInjector implements MembersInjector {

    private final InstanceProvider androidInjectorProvider;

    private final InstanceProvider viewModelFactoryProvider;

    private final InstanceProvider messagesHolderProvider;

    private final InstanceProvider callManagerProvider;

    private final InstanceProvider bundleProvider;

    public AppointmentStandaloneActivity_MembersInjector(InstanceProvider androidInjectorProvider, InstanceProvider viewModelFactoryProvider, InstanceProvider messagesHolderProvider, InstanceProvider callManagerProvider, InstanceProvider bundleProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.messagesHolderProvider = messagesHolderProvider;
        this.callManagerProvider = callManagerProvider;
        this.bundleProvider = bundleProvider;
    }

    public static MembersInjector create(InstanceProvider androidInjectorProvider, InstanceProvider viewModelFactoryProvider, InstanceProvider messagesHolderProvider, InstanceProvider callManagerProvider, InstanceProvider bundleProvider) {
        return new AppointmentStandaloneActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesHolderProvider, callManagerProvider, bundleProvider);
    }

    /**
     * A static setter lets a caller assign only the bundle, without any provider; injectMembers
     * also goes through it.
     */
    public static void injectBundle(AppointmentStandaloneActivity instance, Bundle bundle) {
        instance.bundle = bundle;
    }

    public static void injectCallManager(AppointmentStandaloneActivity instance, CallManager callManager) {
        instance.callManager = callManager;
    }

    /**
     * This is the untyped MembersInjector entry point. An argument that is not an
     * AppointmentStandaloneActivity throws ClassCastException before any field is written.
     */
    public void injectMembers(Object instance) {
        injectMembers((AppointmentStandaloneActivity) instance);
    }

    /**
     * Calls get() once on each provider, in field order. If a provider returns the wrong type, the
     * cast throws ClassCastException; fields set before that point keep their values and later
     * ones stay unset.
     */
    public void injectMembers(AppointmentStandaloneActivity instance) {
        instance.androidInjector = (DispatchingAndroidInjector) this.androidInjectorProvider.get();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.messagesHolderProvider.get();
        injectCallManager(instance, (CallManager) this.callManagerProvider.get());
        injectBundle(instance, (Bundle) this.bundleProvider.get());
    }
}
