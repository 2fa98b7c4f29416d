/*
 * Fills a FeedbackActivity's injectable fields from the app component: an injector map, a
 * view-model factory and a messages holder from the component's providers, plus a new empty
 * Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.feedback.FeedbackActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class FeedbackActivityMembersInjector implements AndroidInjector {
   public final AppComponent appComponent;

   public FeedbackActivityMembersInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void inject(Object instance) {
      // Any instance that is not a FeedbackActivity fails here with ClassCastException.
      FeedbackActivity activity = (FeedbackActivity) instance;
      activity.androidInjector = this.appComponent.createInjectorMap();
      activity.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
      activity.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
      // Each injection creates its own Bundle, so two activities never share one.
      activity.bundle = new Bundle();
   }
}
