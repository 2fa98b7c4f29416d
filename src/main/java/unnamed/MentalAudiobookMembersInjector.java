/*
 * Fills the injected fields of a MentalAudiobookActivity from the shared AppComponent: the
 * injector map, view model factory, messages holder, call manager and playlist manager. It also
 * sets an empty extras bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class MentalAudiobookMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public MentalAudiobookMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // An object that is not a MentalAudiobookActivity throws ClassCastException here, before
        // any field is set.
        MentalAudiobookActivity mentalAudiobookActivity = (MentalAudiobookActivity) o;
        mentalAudiobookActivity.androidInjector = this.appComponent.createInjectorMap();
        mentalAudiobookActivity.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
        mentalAudiobookActivity.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
        mentalAudiobookActivity.callManager = (CallManager) this.appComponent.callManagerProvider.get();
        new Handler(Looper.getMainLooper());
        // Each inject call replaces extras with a new empty Bundle, dropping whatever the activity
        // held before.
        mentalAudiobookActivity.extras = new Bundle();
        mentalAudiobookActivity.playlistManager = (PlaylistManager) this.appComponent.playlistManagerProvider.get();
    }
}
