/*
 * Fills the injectable fields of a WorkoutSettingsActivity from the shared AppComponent. It sets
 * the component's injector map, plus a view model factory and messages holder from its providers,
 * and a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class WorkoutSettingsMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public WorkoutSettingsMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException if the object is not a WorkoutSettingsActivity.
        WorkoutSettingsActivity workoutSettingsActivity = (WorkoutSettingsActivity) obj;
        AppComponent appComponent = this.component;
        workoutSettingsActivity.androidInjector = appComponent.createInjectorMap();
        workoutSettingsActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        workoutSettingsActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        // The bundle is created empty on each injection rather than taken from the component.
        workoutSettingsActivity.bundle = new Bundle();
    }
}
