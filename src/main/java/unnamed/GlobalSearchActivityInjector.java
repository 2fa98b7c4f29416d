/*
 * Fills a GlobalSearchActivity's fields from the app component: the injector map built by
 * createInjectorMap, the view model factory and messages holder taken from their providers, and an
 * empty pending-state bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.community.global_search.GlobalSearchActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class GlobalSearchActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public GlobalSearchActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // unnamed.AndroidInjector
    public final void inject(Object obj) {
        // Passing any other type fails here with ClassCastException, before any field is set.
        GlobalSearchActivity globalSearchActivity = (GlobalSearchActivity) obj;
        globalSearchActivity.androidInjector = this.component.createInjectorMap();
        globalSearchActivity.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactory.get();
        globalSearchActivity.messagesHolder = (MessagesHolder) this.component.messagesHolder.get();
        // Every injection resets pending state to a new empty bundle.
        globalSearchActivity.pendingState = new Bundle();
    }
}
