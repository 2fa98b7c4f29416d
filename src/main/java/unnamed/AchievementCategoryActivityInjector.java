/*
 * Fills the fields of an AchievementCategoryActivity from the shared AppComponent. inject receives
 * the instance as Object and casts it without a check, so any other type throws
 * ClassCastException. Each dependency is pulled from one of the component's providers at the
 * moment inject runs. A new Handler is also created on each call.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class AchievementCategoryActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public AchievementCategoryActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        AchievementCategoryActivity achievementCategoryActivity = (AchievementCategoryActivity) instance;
        achievementCategoryActivity.androidInjector = this.appComponent.createInjectorMap();
        achievementCategoryActivity.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
        achievementCategoryActivity.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
        achievementCategoryActivity.resourcesHolder = (ResourcesHolder) this.appComponent.resourcesHolderProvider.get();
        achievementCategoryActivity.callManager = (CallManager) this.appComponent.callManagerProvider.get();
        // Bound to the main looper, so work posted through this handler runs on the UI thread
        // whichever thread called inject.
        achievementCategoryActivity.handler = new Handler(Looper.getMainLooper());
        new Bundle();
    }
}
