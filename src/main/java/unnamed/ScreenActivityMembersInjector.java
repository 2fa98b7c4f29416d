/*
 * Fills a RecipeTrackingBottomSheet's injectable fields from the app component: an injector map, a
 * view-model factory and a messages holder from the component's providers, plus a new main-looper
 * Handler and a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ScreenActivityMembersInjector implements AndroidInjector {
   public final AppComponent appComponent;

   public ScreenActivityMembersInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void inject(Object instance) {
      // Any instance that is not a RecipeTrackingBottomSheet fails here with ClassCastException.
      RecipeTrackingBottomSheet sheet = (RecipeTrackingBottomSheet) instance;
      sheet.androidInjector = this.appComponent.createInjectorMap();
      sheet.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
      sheet.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
      // Each sheet gets its own main-looper handler, so work posted to it runs on the UI thread.
      sheet.handler = new Handler(Looper.getMainLooper());
      sheet.savedInstanceState = new Bundle();
   }
}
