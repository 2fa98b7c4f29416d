/*
 * Fills a DummyActivity's injected fields from the app component. On each call it sets a new
 * injector map and the view-model factory and messages holder from the component's providers.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.base.BaseActivity;
import com.valmedex.section.screens.more.progress_reports.DummyActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class DummyActivityMembersInjector implements AndroidInjector {

	public final AppComponent component;

	public DummyActivityMembersInjector(AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final void inject(Object instance) {
		// Throws ClassCastException if the instance is not a DummyActivity; the fields are then
		// set through the BaseActivity type.
		BaseActivity dummyActivity = (DummyActivity) instance;
		dummyActivity.androidInjector = this.component.createInjectorMap();
		dummyActivity.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get();
		dummyActivity.messagesHolder = (MessagesHolder) this.component.messagesHolderProvider.get();
	}
}
