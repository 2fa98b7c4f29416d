/*
 * Fills the injectable fields of a WorkoutsActivity. The injector map, view-model factory,
 * messages holder and call manager come from the shared AppComponent. A main-looper Handler and an
 * empty Bundle are created new for each injection.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ActivityInjector2 implements AndroidInjector {
    public final AppComponent component;

    public ActivityInjector2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any object that is not a WorkoutsActivity, so
        // this injector must only be paired with that activity.
        WorkoutsActivity workoutsActivity = (WorkoutsActivity) obj;
        AppComponent appComponent = this.component;
        workoutsActivity.androidInjector = appComponent.createInjectorMap();
        workoutsActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        workoutsActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        workoutsActivity.callManager = (CallManager) appComponent.callManager.get();
        // Bound to the main looper, so work posted to this handler runs on the UI thread whichever
        // thread calls inject.
        workoutsActivity.handler = new Handler(Looper.getMainLooper());
        workoutsActivity.savedArguments = new Bundle();
    }
}
