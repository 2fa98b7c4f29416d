/*
 * Fills seven dependency fields of an AppointmentVideoCallActivity from providers that are stored
 * at construction. Besides the fields the other appointment injectors set, it also supplies an
 * android.os.Handler. create and the constructor take the providers in a fixed order, and
 * injectMembers takes one value from each and assigns it to the activity. The four static inject
 * methods set the bundle, call manager, handler or resources holder one at a time, and
 * injectMembers uses them for those fields.
 */
package com.valmedex.section.screens.more.appointments.video_call;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

import dagger.android.DispatchingAndroidInjector;
import unnamed.InstanceProvider;
import dagger.MembersInjector;

public final class AppointmentVideoCallActivity_MembersInjector implements MembersInjector {

    private final InstanceProvider androidInjectorProvider;

    private final InstanceProvider viewModelFactoryProvider;

    private final InstanceProvider messagesHolderProvider;

    private final InstanceProvider resourcesHolderProvider;

    private final InstanceProvider callManagerProvider;

    /**
     * Supplies the Handler that is stored on the activity. Its value comes from this provider and
     * is not created here.
     */
    private final InstanceProvider handlerProvider;

    private final InstanceProvider bundleProvider;

    /**
     * Here resourcesHolder comes before callManager, the reverse of the pre-call injector. Callers
     * building both injectors must not reuse one argument order for the two.
     */
    public AppointmentVideoCallActivity_MembersInjector(InstanceProvider androidInjectorProvider, InstanceProvider viewModelFactoryProvider, InstanceProvider messagesHolderProvider, InstanceProvider resourcesHolderProvider, InstanceProvider callManagerProvider, InstanceProvider handlerProvider, InstanceProvider bundleProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.messagesHolderProvider = messagesHolderProvider;
        this.resourcesHolderProvider = resourcesHolderProvider;
        this.callManagerProvider = callManagerProvider;
        this.handlerProvider = handlerProvider;
        this.bundleProvider = bundleProvider;
    }

    public static MembersInjector create(InstanceProvider androidInjectorProvider, InstanceProvider viewModelFactoryProvider, InstanceProvider messagesHolderProvider, InstanceProvider resourcesHolderProvider, InstanceProvider callManagerProvider, InstanceProvider handlerProvider, InstanceProvider bundleProvider) {
        return new AppointmentVideoCallActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesHolderProvider, resourcesHolderProvider, callManagerProvider, handlerProvider, bundleProvider);
    }

    /**
     * Assigns the Bundle reference directly, null included.
     */
    public static void injectBundle(AppointmentVideoCallActivity instance, Bundle bundle) {
        instance.bundle = bundle;
    }

    public static void injectCallManager(AppointmentVideoCallActivity instance, CallManager callManager) {
        instance.callManager = callManager;
    }

    /**
     * A static setter lets a caller assign only the handler, without a provider.
     */
    public static void injectHandler(AppointmentVideoCallActivity instance, Handler handler) {
        instance.handler = handler;
    }

    public static void injectResourcesHolder(AppointmentVideoCallActivity instance, ResourcesHolder resourcesHolder) {
        instance.resourcesHolder = resourcesHolder;
    }

    /**
     * An instance of any other type throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((AppointmentVideoCallActivity) instance);
    }

    /**
     * Makes seven get() calls per invocation, following the constructor's order: resourcesHolder
     * is fetched before callManager, and bundle comes last. If a cast fails partway, the fields
     * assigned before it stay set.
     */
    public void injectMembers(AppointmentVideoCallActivity instance) {
        instance.androidInjector = (DispatchingAndroidInjector) this.androidInjectorProvider.get();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.messagesHolderProvider.get();
        injectResourcesHolder(instance, (ResourcesHolder) this.resourcesHolderProvider.get());
        injectCallManager(instance, (CallManager) this.callManagerProvider.get());
        injectHandler(instance, (Handler) this.handlerProvider.get());
        injectBundle(instance, (Bundle) this.bundleProvider.get());
    }
}
