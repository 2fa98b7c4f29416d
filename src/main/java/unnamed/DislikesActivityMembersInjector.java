/*
 * Fills the fields of a DislikesActivity from a shared app component. The injector, view-model
 * factory and message holder come from the component, while a main-looper handler and an empty
 * bundle are created fresh on each call.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;

import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class DislikesActivityMembersInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public DislikesActivityMembersInjector(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  @Override
  public final void inject(Object instance) {
    // The instance must be a DislikesActivity, or the cast throws ClassCastException.
    DislikesActivity activity = (DislikesActivity) instance;
    AppComponent appComponent = this.appComponent;
    activity.androidInjector = appComponent.androidInjector();
    activity.viewModelFactory =
        (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    activity.messagesHolder =
        (MessagesHolder) appComponent.messagesHolderProvider.get();
    activity.handler = new Handler(Looper.getMainLooper());
    activity.savedState = new Bundle();
  }
}
