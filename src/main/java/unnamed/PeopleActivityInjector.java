/*
 * A Dagger injector for PeopleActivity. It fills the activity's injector map, view-model factory
 * and message holder from AppComponent providers, and gives it a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.community.people.PeopleActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class PeopleActivityInjector implements AndroidInjector {
	public final AppComponent component;
	public PeopleActivityInjector(AppComponent component) {
		this.component = component;
	}
	@Override
	public void inject(Object instance) {
		// Any other instance type fails here with ClassCastException before any field is set.
		PeopleActivity activity = (PeopleActivity) instance;
		activity.androidInjector = component.createInjectorMap();
		activity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
		activity.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
		// A new empty Bundle is created on every injection and is not shared.
		activity.bundle = new Bundle();
	}
}
