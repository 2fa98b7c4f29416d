/*
 * Fills a CommunitySettingsActivity's fields from an AppComponent. It sets the Android injector, a
 * view model factory, a messages holder and a call manager, each fetched from the component when
 * inject runs, plus a new empty Bundle as savedState.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class CommunitySettingsInjector implements AndroidInjector {

  public final AppComponent component;

  public CommunitySettingsInjector(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(final Object target) {
    // The target must be a CommunitySettingsActivity; any other object throws ClassCastException.
    CommunitySettingsActivity communitySettingsActivity = ((CommunitySettingsActivity) target);


    communitySettingsActivity.androidInjector = component.androidInjector();

    communitySettingsActivity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    communitySettingsActivity.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
    communitySettingsActivity.callManager = (CallManager) component.callManager.get();
    communitySettingsActivity.savedState = new Bundle() ;
  }
}
