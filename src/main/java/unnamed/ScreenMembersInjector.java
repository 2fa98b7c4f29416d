/*
 * Fills the injected fields of a MentalTrackBottomSheet from the app's Dagger component. It sets
 * an injector map, a view model factory and a messages holder from the component's providers, then
 * creates a main-thread Handler and an empty Bundle for each target.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ScreenMembersInjector implements AndroidInjector {
        public final AppComponent daggerComponent;

        public ScreenMembersInjector(AppComponent daggerComponent) {
            this.daggerComponent = daggerComponent;
        }

        @Override
        public void inject(Object target) {
            // The cast is unchecked, so any other target type throws ClassCastException before any
            // field is assigned.
            MentalTrackBottomSheet mentalTrackBottomSheet = (MentalTrackBottomSheet) target;
            mentalTrackBottomSheet.androidInjector = this.daggerComponent.createInjectorMap();
            mentalTrackBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.daggerComponent.viewModelFactoryProvider.get();
            mentalTrackBottomSheet.messagesHolder = (MessagesHolder) this.daggerComponent.messagesHolderProvider.get();
            // Bound to the main looper, so anything posted through this handler runs on the UI
            // thread whichever thread performed the injection.
            mentalTrackBottomSheet.handler = new Handler(Looper.getMainLooper());
            // A new Bundle per inject call, so sheets never share this state.
            mentalTrackBottomSheet.bundle = new Bundle();
        }
    }
