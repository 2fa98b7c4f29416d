package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelMembersInjector2 implements MembersInjector {
	public final AppComponent component;

	public ViewModelMembersInjector2(AppComponent component) {
		this.component = component;
	}

	@Override public final void injectMembers(Object instance) {
		((MyDaySurveyBottomSheet) instance).androidInjector = component.createInjectorMap();
		((MyDaySurveyBottomSheet) instance).viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
	}
}
