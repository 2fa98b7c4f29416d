/*
 * Fills a HistoryListFragment from AppComponent: the injector map and view-model factory are
 * assigned directly, the rest go through HistoryListFragment_MembersInjector's static setters.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.history.HistoryListFragment;
import com.valmedex.section.screens.more.appointments.history.HistoryListFragment_MembersInjector;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class HistoryListFragmentInjector implements AndroidInjector {
	public final AppComponent component;

	public HistoryListFragmentInjector(AppComponent component) {
		this.component = component;
	}

	/**
	 * Resources holder and call manager come from providers, the application is read straight from
	 * component.app, and a new empty Bundle is made on every call; a non-HistoryListFragment
	 * argument throws ClassCastException at the first cast.
	 */
	@Override public final void inject(Object instance) {
		((HistoryListFragment) instance).androidInjector = component.createInjectorMap();
		((HistoryListFragment) instance).viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
		HistoryListFragment_MembersInjector.injectResourcesHolder((HistoryListFragment) instance, (ResourcesHolder) component.resourcesHolderProvider.get());
		HistoryListFragment_MembersInjector.injectApplication((HistoryListFragment) instance, component.app);
		HistoryListFragment_MembersInjector.injectCallManager((HistoryListFragment) instance, (CallManager) component.callManager.get());
		HistoryListFragment_MembersInjector.injectBundle((HistoryListFragment) instance, new Bundle());
	}
}
