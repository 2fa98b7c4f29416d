/*
 * Fills the fields of an AppointmentPreCallActivity from an AppComponent. The component is stored
 * once at construction. Each inject call then pulls instances from the component's providers and
 * writes them onto the activity, either directly or through the
 * AppointmentPreCallActivity_MembersInjector helpers.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.video_call.AppointmentPreCallActivity;
import com.valmedex.section.screens.more.appointments.video_call.AppointmentPreCallActivity_MembersInjector;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class AppointmentPreCallInjector implements AndroidInjector {
    public final AppComponent component;

    public AppointmentPreCallInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // unnamed.MembersInjector
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type, so this injector must only be
        // used for that activity.
        AppointmentPreCallActivity appointmentPreCallActivity = (AppointmentPreCallActivity) obj;
        AppComponent appComponent = this.component;
        // The map comes from createInjectorMap on every call rather than being held by this
        // injector.
        appointmentPreCallActivity.androidInjector = appComponent.createInjectorMap();
        appointmentPreCallActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
        appointmentPreCallActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolder.get();
        AppointmentPreCallActivity_MembersInjector.injectCallManager(appointmentPreCallActivity, (CallManager) appComponent.callManager.get());
        // Each injection hands the activity a new empty Bundle, so nothing in it carries over from
        // an earlier injection.
        AppointmentPreCallActivity_MembersInjector.injectBundle(appointmentPreCallActivity, new Bundle());
        AppointmentPreCallActivity_MembersInjector.injectResourcesHolder(appointmentPreCallActivity, (ResourcesHolder) appComponent.resourcesHolder.get());
    }
}
