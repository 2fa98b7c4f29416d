/*
 * Builds an appointment activity's dependencies at inject time by reading each from the
 * component's providers, so every injection asks the providers again rather than reusing values
 * from an earlier one.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneActivity;
import com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneActivity_MembersInjector;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

/**
 * Fills an AppointmentStandaloneActivity's fields from the component. The instance is cast, so any
 * other type throws ClassCastException.
 */
public final class AppointmentStandaloneInjector implements AndroidInjector {
	public final AppComponent component;
	public AppointmentStandaloneInjector(AppComponent component) {
		this.component = component;
	}
	@Override
	public void inject(Object instance) {
		// The cast comes before any provider is called, so a wrong instance throws without
		// touching the component.
		AppointmentStandaloneActivity activity = (AppointmentStandaloneActivity) instance;
		activity.androidInjector = component.createInjectorMap();
		activity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
		activity.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
		// The call manager and the bundle go through the generated members-injector helpers, while
		// the fields above are written directly.
		AppointmentStandaloneActivity_MembersInjector.injectCallManager(activity, (CallManager) component.callManager.get());
		// Each injection gets its own new empty Bundle.
		AppointmentStandaloneActivity_MembersInjector.injectBundle(activity, new Bundle());
	}
}
