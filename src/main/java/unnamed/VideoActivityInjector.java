/*
 * Fills a VideoActivity's fields from the app component. Most dependencies come from the
 * component's providers, and the injector map is built fresh on every call. A main-looper Handler
 * and an empty Bundle are also created new for each injection.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.standalone.video.VideoActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class VideoActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public VideoActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any instance that is not a VideoActivity throws ClassCastException here before any field
        // is set.
        VideoActivity target = (VideoActivity) instance;
        AppComponent component = this.component;
        target.androidInjector = component.createInjectorMap();
        target.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        target.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
        target.deviceOrientation = (OrientationManager) component.orientationManagerProvider.get();
        target.callManager = (CallManager) component.callManager.get();
        // Bound to the main looper, so posted work runs on the main thread whichever thread calls
        // inject.
        target.handler = new Handler(Looper.getMainLooper());
        target.setBundle(new Bundle());
        target.playlistManager = (PlaylistManager) component.playlistManagerProvider.get();
    }

}
