/*
 * Fills a MyDaySurveyBottomSheet with the component's injector map and view-model factory; any
 * other argument type throws ClassCastException at the first cast.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelMembersInjector2 implements AndroidInjector {
	public final AppComponent component;

	public ViewModelMembersInjector2(AppComponent component) {
		this.component = component;
	}

	@Override public final void inject(Object instance) {
		((MyDaySurveyBottomSheet) instance).androidInjector = component.createInjectorMap();
		((MyDaySurveyBottomSheet) instance).viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
	}
}
