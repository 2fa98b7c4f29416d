/*
 * Fills a ConfirmationModalFragment's injector map and view-model factory from the shared
 * AppComponent each time inject runs.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injects a ConfirmationModalFragment: the injector map and the view-model factory.
 */
public final class ConfirmationModalFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ConfirmationModalFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any object that is not a ConfirmationModalFragment makes this cast throw
        // ClassCastException.
        ConfirmationModalFragment sheet = (ConfirmationModalFragment) obj;
        sheet.androidInjector = appComponent.createInjectorMap();
        sheet.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    }
}
