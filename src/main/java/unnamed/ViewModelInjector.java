package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ViewModelInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // Throws ClassCastException for other types. Only the injector map and the view model
        // factory are set.
        ProfileExtrasBottomSheet instance = (ProfileExtrasBottomSheet) o;
        instance.androidInjector = this.appComponent.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
    }
}
