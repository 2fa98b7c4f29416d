/*
 * Injects a RestartMediaDialogFragment with the injector map and view model factory from the
 * AppComponent, then gives it a new empty Bundle through setBundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public final class RestartMediaDialogFragmentMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public RestartMediaDialogFragmentMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        RestartMediaDialogFragment restartMediaDialogFragment = (RestartMediaDialogFragment) o;
        restartMediaDialogFragment.androidInjector = this.appComponent.createInjectorMap();
        restartMediaDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
        // A new Bundle is passed on every inject call; no bundle is kept from an earlier call.
        restartMediaDialogFragment.setBundle(new Bundle());
    }
}
