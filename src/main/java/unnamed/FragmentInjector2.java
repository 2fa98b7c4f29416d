/*
 * Each call to inject fills a MessageDialog's injector map and view model factory from the app
 * component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public final class FragmentInjector2 implements AndroidInjector {
    public final AppComponent component;
    public FragmentInjector2(AppComponent component) {
        this.component = component;
    }
    @Override
    public final void inject(Object instance) {
        // Any object that is not a MessageDialog makes this cast throw ClassCastException.
        MessageDialog injectedInstance = (MessageDialog) instance;
        injectedInstance.androidInjector = component.createInjectorMap();
        injectedInstance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    }
}
