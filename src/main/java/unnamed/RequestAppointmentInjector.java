/*
 * Fills the dependencies of a RequestAppointmentActivity from the shared AppComponent. Direct
 * field assignment sets the injector, the view-model factory and the messages holder. The
 * MembersInjector helpers set the toolbar navigator, the resources holder, the call manager, a new
 * Bundle and the account utilities. Each provider is asked once per injection.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity;
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity_MembersInjector;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class RequestAppointmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public RequestAppointmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    // Passing anything other than a RequestAppointmentActivity throws a ClassCastException before
    // any field is set.
    RequestAppointmentActivity activity = (RequestAppointmentActivity) instance;
    AppComponent appComponent = this.appComponent;
    activity.androidInjector = appComponent.androidInjector();
    activity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    activity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
    // These fields are set through the generated MembersInjector helpers and not by direct
    // assignment like the three above.
    RequestAppointmentActivity_MembersInjector.injectToolbarBackHelper(activity, (ToolbarNavigator) appComponent.toolbarBackHelperProvider.get());
    RequestAppointmentActivity_MembersInjector.injectResourcesHolder(activity, (ResourcesHolder) appComponent.resourcesHolderProvider.get());
    RequestAppointmentActivity_MembersInjector.injectCallManager(activity, (CallManager) appComponent.callManagerProvider.get());
    // Each injection gets a new empty Bundle, so activities never share bundle state.
    RequestAppointmentActivity_MembersInjector.injectBundle(activity, new Bundle());
    RequestAppointmentActivity_MembersInjector.injectAccountUtils(activity, appComponent.accountUtils());
  }
}
