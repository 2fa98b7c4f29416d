/*
 * A Dagger AndroidInjector for ProfilePrivacyFormActivity: it sets the injector map, a
 * ViewModelProvider.Factory and a MessagesHolder from AppComponent's providers, then savedState.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ProfilePrivacyActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public ProfilePrivacyActivityMembersInjector(final AppComponent component) {
        this.component = component;
    }
    @Override
    public final void inject(final Object instance) {
        // Throws ClassCastException for any other type before any field changes.
        ProfilePrivacyFormActivity profilePrivacyFormActivity = (ProfilePrivacyFormActivity) instance;
        profilePrivacyFormActivity.androidInjector = component.createInjectorMap();

        profilePrivacyFormActivity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();

        profilePrivacyFormActivity.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();

        // savedState gets a new empty Bundle on every inject call, not a Bundle from any earlier
        // state.
        profilePrivacyFormActivity.savedState = new Bundle();
    }
}
