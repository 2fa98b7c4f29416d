/*
 * Performs field injection for an ExploreBrowseAudioBooksActivity. Shared services come from the
 * app component's providers. An injector map, a main-thread Handler and an empty Bundle are
 * created new on each inject call.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class ExploreBrowseAudioBooksInjector implements AndroidInjector {

    public final AppComponent app;

    public ExploreBrowseAudioBooksInjector(final AppComponent app) {
        this.app = app;
    }

    @Override
    public final void inject(final Object o) {
        // Any object that is not this activity type makes the cast throw ClassCastException.
        final ExploreBrowseAudioBooksActivity exploreBrowseAudioBooksActivity = (ExploreBrowseAudioBooksActivity)o;
        exploreBrowseAudioBooksActivity.androidInjector = app.createInjectorMap();
        exploreBrowseAudioBooksActivity.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactory.get();
        exploreBrowseAudioBooksActivity.messagesHolder = (MessagesHolder) app.messagesHolder.get();
        exploreBrowseAudioBooksActivity.resourcesHolder = (ResourcesHolder) app.resourcesHolder.get();
        exploreBrowseAudioBooksActivity.callManager = (CallManager) app.callManager.get();
        // Bound to the main looper, so work posted through it runs on the UI thread no matter
        // which thread injection ran on.
        exploreBrowseAudioBooksActivity.handler = new Handler(Looper.getMainLooper());
        // Each injection gets its own new, empty Bundle.
        exploreBrowseAudioBooksActivity.savedBundle = new Bundle();
    }
}
