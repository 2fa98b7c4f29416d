/*
 * Fills the dependency fields of a MentalExerciseFinishActivity from the application component: a
 * new injector map, plus the view model factory, messages holder and call manager from the
 * component's providers.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseFinishActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class MentalExerciseActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public MentalExerciseActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The cast throws ClassCastException for any other object. createInjectorMap runs on every
     * call, so each activity gets its own map.
     */
    @Override
    public final void inject(Object o) {
        MentalExerciseFinishActivity instance = (MentalExerciseFinishActivity) o;
        instance.androidInjector = this.appComponent.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
        instance.callManager = (CallManager) this.appComponent.callManager.get();
        new Handler(Looper.getMainLooper());
        new Bundle();
    }
}
