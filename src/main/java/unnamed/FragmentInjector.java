/*
 * Injects a FixedHeightBottomSheetDialog, held through its BaseBottomSheetDialogFragment type,
 * with the injector map, the view-model factory and the messages holder from the app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class FragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public FragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any object other than a FixedHeightBottomSheetDialog throws ClassCastException here.
        BaseBottomSheetDialogFragment fixedHeightBottomSheetDialog = (FixedHeightBottomSheetDialog) obj;
        AppComponent appComponent = this.appComponent;
        // The fields are assigned through the base type, so they must be declared on
        // BaseBottomSheetDialogFragment or above it.
        fixedHeightBottomSheetDialog.androidInjector = appComponent.createInjectorMap();
        fixedHeightBottomSheetDialog.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        fixedHeightBottomSheetDialog.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        new Handler(Looper.getMainLooper());
    }
}
