/*
 * Dagger members injector for ResumeMediaDialogFragment. inject fills the fragment's
 * androidInjector and viewModelFactory from AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public final class InjectionMembersInjector implements AndroidInjector {
    public final AppComponent injector;

    public InjectionMembersInjector(AppComponent appComponent) {
        this.injector = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Passing an object of any other type throws ClassCastException.
        ResumeMediaDialogFragment fragment = (ResumeMediaDialogFragment) obj;
        AppComponent appComponent = this.injector;
        fragment.androidInjector = appComponent.createInjectorMap();
        fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    }
}
