/*
 * Dagger AndroidInjector that fills a CreditsActivity's fields from an AppComponent: its injector
 * map, view model factory, messages holder and call manager, plus a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.credits.CreditsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class CreditsActivityMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public CreditsActivityMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any instance that is not a CreditsActivity fails this cast with ClassCastException.
        CreditsActivity target = (CreditsActivity)instance;
        AppComponent appC = this.appComponent;
        target.androidInjector = appC.createInjectorMap();
        target.viewModelFactory = (ViewModelProvider.Factory)appC.viewModelFactory.get();
        target.messagesHolder = (MessagesHolder)appC.messagesHolder.get();
        target.callManager = (CallManager)appC.callManager.get();
        // Each injection replaces arguments with a fresh empty Bundle.
        target.arguments = new Bundle();
    }
}
