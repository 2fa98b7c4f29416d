/*
 * Sets a ReviewCancelDialog's injector map and view-model factory from AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.appointment_detail.ReviewCancelDialog;

public final class ReviewCancelDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public ReviewCancelDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override // unnamed.AndroidInjector
    public final void inject(Object instance) {
        // Throws ClassCastException if instance is not a ReviewCancelDialog; only these two fields
        // are filled.
        ReviewCancelDialog dialog = (ReviewCancelDialog) instance;
        dialog.androidInjector = this.component.createInjectorMap();
        // The provider's result is cast to the factory type that the field expects.
        dialog.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get();
    }
}
