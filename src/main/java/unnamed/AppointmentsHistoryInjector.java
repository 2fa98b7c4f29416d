/*
 * Fills the dependencies of an AppointmentsHistoryActivity from a shared AppComponent. inject
 * casts the incoming object, then assigns androidInjector from createInjectorMap and the
 * view-model factory and messages holder from the component's providers. Last, it hands a fresh
 * empty Bundle to the generated members injector.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.history.AppointmentsHistoryActivity;
import com.valmedex.section.screens.more.appointments.history.AppointmentsHistoryActivity_MembersInjector;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class AppointmentsHistoryInjector implements AndroidInjector {
    public final AppComponent component;

    public AppointmentsHistoryInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if anything other than an AppointmentsHistoryActivity
        // is passed.
        AppointmentsHistoryActivity instance = (AppointmentsHistoryActivity) obj;
        AppComponent appComponent = this.component;
        instance.androidInjector = appComponent.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        AppointmentsHistoryActivity_MembersInjector.injectBundle(instance, new Bundle());
    }
}
