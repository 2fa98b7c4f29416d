/*
 * Dagger AndroidInjector that fills the dependency fields of an ActivityLevelBottomSheet from the
 * shared AppComponent: the dispatching injector, a ViewModel factory and a message holder from the
 * component's providers, and a new main-thread Handler.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class BaseActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public BaseActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any other type throws ClassCastException here, so this injector must be bound only to
        // ActivityLevelBottomSheet.
        ActivityLevelBottomSheet activityLevelBottomSheet = (ActivityLevelBottomSheet) obj;
        AppComponent appComponent = this.component;
        activityLevelBottomSheet.androidInjector = appComponent.dispatchingAndroidInjector();
        activityLevelBottomSheet.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        activityLevelBottomSheet.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        // The Handler is bound to the main looper, so posted work runs on the UI thread whichever
        // thread calls inject.
        activityLevelBottomSheet.handler = new Handler(Looper.getMainLooper());
    }
}
