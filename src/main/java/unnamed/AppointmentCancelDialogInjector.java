/*
 * Injects an AppointmentCancelDialog from the shared AppComponent. It casts the target, then sets
 * the dialog's android injector, its view-model factory from the component's provider, and a new
 * empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentCancelDialog;
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentCancelDialog_MembersInjector;

public final class AppointmentCancelDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public AppointmentCancelDialogInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if this injector is handed any other type.
        AppointmentCancelDialog appointmentCancelDialog = (AppointmentCancelDialog) obj;
        AppComponent appComponent = this.component;
        appointmentCancelDialog.androidInjector = appComponent.createInjectorMap();
        appointmentCancelDialog.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
        // The Bundle is set through the generated members-injector helper rather than a direct
        // field write, and each injection gets its own new empty instance.
        AppointmentCancelDialog_MembersInjector.injectBundle(appointmentCancelDialog, new Bundle());
    }
}
