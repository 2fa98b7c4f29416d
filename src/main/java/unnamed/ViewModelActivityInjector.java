/*
 * Injects a SimpleErrorBottomSheetDialog, held through its BaseBottomSheetDialogFragment type,
 * with only the injector map and the view-model factory from the app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ViewModelActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any object other than a SimpleErrorBottomSheetDialog throws ClassCastException here.
        BaseBottomSheetDialogFragment simpleErrorBottomSheetDialog = (SimpleErrorBottomSheetDialog) obj;
        AppComponent appComponent = this.appComponent;
        simpleErrorBottomSheetDialog.androidInjector = appComponent.createInjectorMap();
        simpleErrorBottomSheetDialog.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    }
}
