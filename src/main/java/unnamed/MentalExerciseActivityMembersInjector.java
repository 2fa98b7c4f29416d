/*
 * Fills a MentalExerciseActivity from the shared AppComponent with the dispatching injector,
 * view-model factory, messages holder and call manager, then gives it two new empty Bundles.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

/**
 * Injects the members of a {@link MentalExerciseActivity}.
 */
public final class MentalExerciseActivityMembersInjector implements AndroidInjector {
    public final AppComponent activityContext;

    public MentalExerciseActivityMembersInjector(AppComponent activityContext
            ) {


        this.activityContext = activityContext;

    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any instance that is not a
        // MentalExerciseActivity, before any field is set.
        MentalExerciseActivity activity = (MentalExerciseActivity) instance;
        AppComponent component = this.activityContext;
        activity.androidInjector = component.dispatchingAndroidInjector();
        activity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        activity.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
        activity.callManager = (CallManager) component.callManagerProvider.get();
        new Handler(Looper.getMainLooper());
        // Each inject call replaces both bundles with empty ones, so values put in the previous
        // bundles can no longer be reached through these fields.
        activity.stateBundle = new Bundle();
        // The finish step hands its arguments on in this bundle (MentalExerciseController.finishWithResult).
        activity.bundle = new Bundle();
    }
}
