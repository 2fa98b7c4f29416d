/*
 * Supplies an AppointmentVideoCallActivity with its dependencies taken from an AppComponent. Most
 * values come from the component's providers. A main-thread Handler and an empty Bundle are
 * created fresh on each injection.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.video_call.AppointmentVideoCallActivity;
import com.valmedex.section.screens.more.appointments.video_call.AppointmentVideoCallActivity_MembersInjector;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class AppointmentVideoCallActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public AppointmentVideoCallActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override // unnamed.AndroidInjector
    public final void inject(Object o) {
        // The cast throws ClassCastException for any other type, so only this activity may be
        // passed in.
        AppointmentVideoCallActivity instance = (AppointmentVideoCallActivity) o;
        // The component builds the injector map anew on each call instead of taking it from a
        // provider.
        instance.androidInjector = this.component.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactory.get();
        instance.messagesHolder = (MessagesHolder) this.component.messagesHolder.get();
        AppointmentVideoCallActivity_MembersInjector.injectResourcesHolder(instance, (ResourcesHolder) this.component.resourcesHolder.get());
        AppointmentVideoCallActivity_MembersInjector.injectCallManager(instance, (CallManager) this.component.callManager.get());
        // The Handler is bound to the main looper, so work posted to it runs on the UI thread
        // whichever thread calls inject.
        AppointmentVideoCallActivity_MembersInjector.injectHandler(instance, new Handler(Looper.getMainLooper()));
        AppointmentVideoCallActivity_MembersInjector.injectBundle(instance, new Bundle());
    }
}
