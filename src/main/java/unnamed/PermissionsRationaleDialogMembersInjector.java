/*
 * Sets a PermissionsRationaleDialog's injector map and view model factory from the AppComponent.
 * An argument of any other type throws ClassCastException at the cast, before any field is set.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public final class PermissionsRationaleDialogMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public PermissionsRationaleDialogMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        PermissionsRationaleDialog permissionsRationaleDialog = (PermissionsRationaleDialog) o;
        permissionsRationaleDialog.androidInjector = this.appComponent.createInjectorMap();
        permissionsRationaleDialog.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
    }
}
