/*
 * Fills a GetCreditsActivity from the shared AppComponent: its dispatching injector, view-model
 * factory and messages holder are taken from the component's providers each time inject runs.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.base.BaseActivity;
import com.valmedex.section.screens.more.credits.get_credits.GetCreditsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

/**
 * Injects the members of a {@link GetCreditsActivity}.
 */
public final class GetCreditsActivityMembersInjector implements AndroidInjector {
    public final AppComponent activityContext;

    /**
     * Keeps the component; every inject call reads its providers again rather than caching their
     * values here.
     */
    public GetCreditsActivityMembersInjector(AppComponent activityContext
            ) {


        this.activityContext = activityContext;

    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any instance that is not a GetCreditsActivity,
        // but the fields are then set through the BaseActivity type.
        BaseActivity activity = (GetCreditsActivity) instance;
        AppComponent component = this.activityContext;
        activity.androidInjector = component.dispatchingAndroidInjector();
        activity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        activity.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
        CallManager manager = (CallManager) component.callManagerProvider.get();
    }
}
