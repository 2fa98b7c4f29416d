/*
 * Fills the dependency fields of a GroupActivity from the application component: a new injector
 * map, a view model factory, a messages holder and a call manager from the component's providers,
 * plus a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.community.groups.details.GroupActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class GroupActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public GroupActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The cast throws ClassCastException for any object that is not a GroupActivity. Each call
     * builds a new injector map and a new Bundle.
     */
    @Override
    public final void inject(Object o) {
        GroupActivity instance = (GroupActivity) o;
        instance.androidInjector = this.appComponent.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
        instance.savedState = new Bundle();
        instance.callManager = (CallManager) this.appComponent.callManager.get();
        // The resources holder is resolved but not kept
        this.appComponent.resourcesHolderProvider.get();
    }
}
