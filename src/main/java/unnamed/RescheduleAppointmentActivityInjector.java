/*
 * A Dagger injector for RescheduleAppointmentActivity. It sets the base fields (injector map,
 * view-model factory, message holder) directly. It then sets the toolbar helper, resources holder,
 * call manager and a new Bundle through the generated members injector.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity;
import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity_MembersInjector;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class RescheduleAppointmentActivityInjector implements AndroidInjector {
	public final AppComponent component;
	public RescheduleAppointmentActivityInjector(AppComponent component) {
		this.component = component;
	}
	@Override
	public void inject(Object instance) {
		// Other types throw ClassCastException before any member is set.
		RescheduleAppointmentActivity activity = (RescheduleAppointmentActivity) instance;
		// Sets the same base fields as the other activity injectors, assigning them directly.
		activity.androidInjector = component.createInjectorMap();
		activity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
		activity.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
		// Each remaining member is resolved from its own component provider when injection runs.
		RescheduleAppointmentActivity_MembersInjector.injectToolbarBackHelper(activity, (ToolbarNavigator) component.toolbarBackHelperProvider.get());
		RescheduleAppointmentActivity_MembersInjector.injectResourcesHolder(activity, (ResourcesHolder) component.resourcesHolderProvider.get());
		RescheduleAppointmentActivity_MembersInjector.injectCallManager(activity, (CallManager) component.callManager.get());
		// Every injection gets its own new empty Bundle.
		RescheduleAppointmentActivity_MembersInjector.injectBundle(activity, new Bundle());
	}
}
