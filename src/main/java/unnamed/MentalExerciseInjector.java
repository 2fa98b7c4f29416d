/*
 * Fills a MentalExerciseDetailActivity from the app component: an injector map, the view model
 * factory, the messages holder, the call manager and a fresh empty bundle, each assigned in turn
 * by inject.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class MentalExerciseInjector implements AndroidInjector {
    public final AppComponent component;

    public MentalExerciseInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // unnamed.AndroidInjector
    public final void inject(Object obj) {
        // Casting fails with ClassCastException for any other object, before any field is
        // assigned.
        MentalExerciseDetailActivity mentalExerciseDetailActivity = (MentalExerciseDetailActivity) obj;
        mentalExerciseDetailActivity.androidInjector = this.component.createInjectorMap();
        mentalExerciseDetailActivity.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactory.get();
        mentalExerciseDetailActivity.messagesHolder = (MessagesHolder) this.component.messagesHolder.get();
        // The call manager comes from its own provider; like the factory and holder, its lifetime
        // is decided by the component.
        mentalExerciseDetailActivity.callManager = (CallManager) this.component.callManager.get();
        new Handler(Looper.getMainLooper());
        mentalExerciseDetailActivity.bundle = new Bundle();
    }
}
