/*
 * Fills an ExerciseActivity's dependencies from the shared app component when inject is called: a
 * fresh injector map, the view model factory, the messages holder and a new empty bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.my_day.exercises.ExerciseActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ExerciseActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public ExerciseActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // unnamed.AndroidInjector
    public final void inject(Object obj) {
        // The cast throws ClassCastException if anything other than an ExerciseActivity is passed,
        // before any field is set.
        ExerciseActivity exerciseActivity = (ExerciseActivity) obj;
        exerciseActivity.androidInjector = this.component.createInjectorMap();
        exerciseActivity.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactory.get();
        exerciseActivity.messagesHolder = (MessagesHolder) this.component.messagesHolder.get();
        // Each call replaces the bundle with a new empty one.
        exerciseActivity.bundle = new Bundle();
    }
}
