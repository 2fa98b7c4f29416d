/*
 * Copies dependencies from an AppComponent into a BadgeDetailActivity. The injector keeps the
 * component it was built with. Each inject call casts the instance, then assigns the activity's
 * android injector, view-model factory and messages holder from that component. The fields are set
 * only when inject runs.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.base.BaseActivity;
import com.valmedex.section.screens.more.achievements.achievement_detail.BadgeDetailActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

/* Fills the injected fields of a BadgeDetailActivity from the component. */
public final class BadgeDetailInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public BadgeDetailInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object instance) {
        // Any instance that is not a BadgeDetailActivity throws ClassCastException here, before
        // any field is written.
        BaseActivity activity = (BadgeDetailActivity) instance;
        AppComponent appComponent = this.component;
        activity.androidInjector = appComponent.injectorMapOf();
        // Each get asks the provider for an instance at the time of this call, and the cast
        // narrows the raw result.
        activity.viewModelFactory = (ViewModelProvider.Factory) appComponent.factoryProvider.get();
        activity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        CallManager callManager = (CallManager) appComponent.callManager.get();
        new Handler(Looper.getMainLooper());
        new Bundle();
    }
}
