/*
 * A Dagger AndroidInjector for HeightBottomSheetDialog that sets its injector map,
 * ViewModelProvider.Factory and MessagesHolder from AppComponent providers, then a new Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class FragmentMembersInjector4 implements AndroidInjector {
    public final AppComponent component;
    public FragmentMembersInjector4(final AppComponent component) {
        this.component = component;
    }
    @Override
    public final void inject(final Object instance) {
        // The cast throws ClassCastException for any other type, before any field is written.
        HeightBottomSheetDialog heightBottomSheetDialog = (HeightBottomSheetDialog) instance;
        heightBottomSheetDialog.androidInjector = component.createInjectorMap();

        heightBottomSheetDialog.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();

        heightBottomSheetDialog.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();

        // Each call assigns its own empty Bundle.
        heightBottomSheetDialog.bundle = new Bundle();
    }
}
