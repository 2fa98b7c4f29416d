/*
 * Fills a FoodPreferencesActivity's injected fields from the app component. It sets the injector
 * map, view-model factory and messages holder, then gives the activity its own main-thread Handler
 * and an empty Bundle. Each call creates a new handler and bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class FoodPreferencesActivityMembersInjector implements AndroidInjector {

	public final AppComponent component;

	public FoodPreferencesActivityMembersInjector(AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final void inject(Object instance) {
		FoodPreferencesActivity foodPreferencesActivity = (FoodPreferencesActivity) instance;
		foodPreferencesActivity.androidInjector = this.component.createInjectorMap();
		foodPreferencesActivity.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get();
		foodPreferencesActivity.messagesHolder = (MessagesHolder) this.component.messagesHolderProvider.get();
		// Bound to the main looper, so posted work runs on the UI thread.
		foodPreferencesActivity.handler = new Handler(Looper.getMainLooper());
		// A new empty Bundle on every injection, not one restored from saved state.
		foodPreferencesActivity.savedState = new Bundle();
	}
}
