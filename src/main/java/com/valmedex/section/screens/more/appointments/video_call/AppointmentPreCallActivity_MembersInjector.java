/*
 * Fills six dependency fields of an AppointmentPreCallActivity, among them a Bundle and a
 * ResourcesHolder, from providers that are stored at construction. create and the constructor keep
 * the providers in parameter order, and injectMembers takes one value from each and writes it into
 * the activity. Three static inject methods let the bundle, call manager and resources holder be
 * set one at a time without providers, and injectMembers uses them for those fields.
 */
package com.valmedex.section.screens.more.appointments.video_call;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

import dagger.android.DispatchingAndroidInjector;
import unnamed.InstanceProvider;
import dagger.MembersInjector;

public final class AppointmentPreCallActivity_MembersInjector implements MembersInjector {

    private final InstanceProvider androidInjectorProvider;

    private final InstanceProvider viewModelFactoryProvider;

    private final InstanceProvider messagesHolderProvider;

    private final InstanceProvider callManagerProvider;

    private final InstanceProvider bundleProvider;

    private final InstanceProvider resourcesHolderProvider;

    /**
     * The argument order must match create and every caller. Swapping two providers whose values
     * have different types shows up only later, as a ClassCastException inside injectMembers.
     */
    public AppointmentPreCallActivity_MembersInjector(InstanceProvider androidInjectorProvider, InstanceProvider viewModelFactoryProvider, InstanceProvider messagesHolderProvider, InstanceProvider callManagerProvider, InstanceProvider bundleProvider, InstanceProvider resourcesHolderProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.messagesHolderProvider = messagesHolderProvider;
        this.callManagerProvider = callManagerProvider;
        this.bundleProvider = bundleProvider;
        this.resourcesHolderProvider = resourcesHolderProvider;
    }

    public static MembersInjector create(InstanceProvider androidInjectorProvider, InstanceProvider viewModelFactoryProvider, InstanceProvider messagesHolderProvider, InstanceProvider callManagerProvider, InstanceProvider bundleProvider, InstanceProvider resourcesHolderProvider) {
        return new AppointmentPreCallActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesHolderProvider, callManagerProvider, bundleProvider, resourcesHolderProvider);
    }

    /**
     * Stores the Bundle reference as given, including null. No copy is made.
     */
    public static void injectBundle(AppointmentPreCallActivity instance, Bundle bundle) {
        instance.bundle = bundle;
    }

    public static void injectCallManager(AppointmentPreCallActivity instance, CallManager callManager) {
        instance.callManager = callManager;
    }

    /**
     * Static, so the resources holder can be replaced on its own, without a provider.
     */
    public static void injectResourcesHolder(AppointmentPreCallActivity instance, ResourcesHolder resourcesHolder) {
        instance.resourcesHolder = resourcesHolder;
    }

    /**
     * An argument that is not an AppointmentPreCallActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((AppointmentPreCallActivity) instance);
    }

    /**
     * Each call makes six get() calls, one per provider, in this order: androidInjector,
     * viewModelFactory, messagesHolder, callManager, bundle, resourcesHolder. A failing cast stops
     * the sequence partway, so earlier fields stay assigned and later ones keep their old values.
     */
    public void injectMembers(AppointmentPreCallActivity instance) {
        instance.androidInjector = (DispatchingAndroidInjector) this.androidInjectorProvider.get();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.messagesHolderProvider.get();
        injectCallManager(instance, (CallManager) this.callManagerProvider.get());
        injectBundle(instance, (Bundle) this.bundleProvider.get());
        injectResourcesHolder(instance, (ResourcesHolder) this.resourcesHolderProvider.get());
    }
}
