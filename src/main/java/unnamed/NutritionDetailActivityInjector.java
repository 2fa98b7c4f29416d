/*
 * Fills a NutritionDetailActivity's fields from the shared AppComponent: the injector map, the
 * view model factory, the messages holder and the call manager, and then a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class NutritionDetailActivityInjector implements AndroidInjector {
   public final AppComponent component;

   public NutritionDetailActivityInjector(AppComponent component) {
      this.component = component;
   }

   @Override
   public final void inject(Object target) {
      // A target of another type fails this cast before any field is written. A null target passes
      // the cast and fails with NullPointerException at the first assignment.
      NutritionDetailActivity instance = (NutritionDetailActivity) target;
      AppComponent component = this.component;
      instance.androidInjector = component.createInjectorMap();
      instance.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
      instance.messagesHolder = (MessagesHolder)component.messagesHolderProvider.get();
      instance.callManager = (CallManager)component.callManager.get();
      instance.bundle = new Bundle();
   }
}
