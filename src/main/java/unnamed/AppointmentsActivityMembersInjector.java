/*
 * Fills the appointments activity's dependencies from the shared app component. Each call to
 * inject takes fresh values from the component's providers and assigns them to the activity, some
 * directly and some through the activity's static inject helper methods.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.AppointmentsActivity;
import com.valmedex.section.screens.more.appointments.AppointmentsActivity_MembersInjector;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class AppointmentsActivityMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public AppointmentsActivityMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any object that is not an AppointmentsActivity fails here with a ClassCastException,
        // before any field is set.
        AppointmentsActivity appointmentsActivity = (AppointmentsActivity) obj;
        AppComponent appComponent = this.appComponent;
        appointmentsActivity.androidInjector = appComponent.dispatchingAndroidInjector();
        appointmentsActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        appointmentsActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        // The helper methods assign the toolbar helper, the resources holder and the call manager,
        // each cast from its provider's result to its declared type.
        AppointmentsActivity_MembersInjector.injectToolbarBackHelper(appointmentsActivity, (ToolbarNavigator) appComponent.toolbarBackHelperProvider.get());
        AppointmentsActivity_MembersInjector.injectResourcesHolder(appointmentsActivity, (ResourcesHolder) appComponent.resourcesHolderProvider.get());
        AppointmentsActivity_MembersInjector.injectCallManager(appointmentsActivity, (CallManager) appComponent.callManagerProvider.get());
        // Each injection gives the activity a new, empty Bundle rather than a shared one.
        AppointmentsActivity_MembersInjector.injectBundle(appointmentsActivity, new Bundle());
    }
}
