/*
 * Fills a fragment's injector map and view model factory from the app component each time inject
 * is called.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public final class FragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public FragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // The target must be an InjectedFragment, otherwise the cast throws; its fields are then
        // set through the BaseFragment type.
        BaseFragment baseFragment = (InjectedFragment) obj;
        baseFragment.androidInjector = this.component.createInjectorMap();
        baseFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get();
    }
}
