/*
 * Fills four dependency fields of a RequestAppointmentSuccessActivity from providers that the
 * constructor or create stores. Each injectMembers call takes one value from every provider and
 * assigns it to the activity. Unlike the standalone and pre-call injectors in this package family,
 * this one injects no Bundle, so the success screen receives only the injector, factory, messages
 * holder and call manager.
 */
package com.valmedex.section.screens.more.appointments.success;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

import dagger.android.DispatchingAndroidInjector;
import unnamed.InstanceProvider;
import dagger.MembersInjector;

public final class RequestAppointmentSuccessActivity_MembersInjector implements MembersInjector {

    private final InstanceProvider androidInjectorProvider;

    private final InstanceProvider viewModelFactoryProvider;

    private final InstanceProvider messagesHolderProvider;

    private final InstanceProvider callManagerProvider;

    public RequestAppointmentSuccessActivity_MembersInjector(InstanceProvider androidInjectorProvider, InstanceProvider viewModelFactoryProvider, InstanceProvider messagesHolderProvider, InstanceProvider callManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.messagesHolderProvider = messagesHolderProvider;
        this.callManagerProvider = callManagerProvider;
    }

    public static MembersInjector create(InstanceProvider androidInjectorProvider, InstanceProvider viewModelFactoryProvider, InstanceProvider messagesHolderProvider, InstanceProvider callManagerProvider) {
        return new RequestAppointmentSuccessActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesHolderProvider, callManagerProvider);
    }

    /**
     * A static setter lets a caller assign only the call manager, without a provider;
     * injectMembers also assigns it through here.
     */
    public static void injectCallManager(RequestAppointmentSuccessActivity instance, CallManager callManager) {
        instance.callManager = callManager;
    }

    /**
     * Adapts the raw MembersInjector signature. Any instance of another type throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((RequestAppointmentSuccessActivity) instance);
    }

    /**
     * Reads each provider once per call, in this order: androidInjector, viewModelFactory,
     * messagesHolder, callManager. The direct assignments need these activity fields to be visible
     * from this package, so making them private would break this method.
     */
    public void injectMembers(RequestAppointmentSuccessActivity instance) {
        instance.androidInjector = (DispatchingAndroidInjector) this.androidInjectorProvider.get();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.messagesHolderProvider.get();
        injectCallManager(instance, (CallManager) this.callManagerProvider.get());
    }
}
