/*
 * Fills an ErrorBottomSheetDialog from the shared AppComponent with the dispatching injector,
 * view-model factory and messages holder, then gives it a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class BaseFragmentMembersInjector implements AndroidInjector {
    public final AppComponent activityContext;

    public BaseFragmentMembersInjector(AppComponent activityContext) {
        this.activityContext = activityContext;

    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any instance that is not an
        // ErrorBottomSheetDialog, whatever the injector's class name suggests.
        ErrorBottomSheetDialog dialog = (ErrorBottomSheetDialog) instance;
        AppComponent component = this.activityContext;
        dialog.androidInjector = component.dispatchingAndroidInjector();
        dialog.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        dialog.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
        new Handler(Looper.getMainLooper());
        dialog.bundle = new Bundle();
    }
}
