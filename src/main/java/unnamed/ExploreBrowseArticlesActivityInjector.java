/*
 * Fills the fields of an ExploreBrowseArticlesActivity from AppComponent: four come from the
 * component's providers, one from its injector map, and the Handler and Bundle are built anew on
 * each inject call.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class ExploreBrowseArticlesActivityInjector implements AndroidInjector {
	public final AppComponent component;

	public ExploreBrowseArticlesActivityInjector(AppComponent component) {
		this.component = component;
	}

	/**
	 * Each left-hand cast runs before its right-hand value, so anything but an
	 * ExploreBrowseArticlesActivity throws ClassCastException before any field is set; the Handler
	 * is bound to the main looper whatever thread calls inject.
	 */
	@Override public final void inject(Object instance) {
		((ExploreBrowseArticlesActivity) instance).androidInjector = component.createInjectorMap();
		((ExploreBrowseArticlesActivity) instance).viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
		((ExploreBrowseArticlesActivity) instance).messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
		((ExploreBrowseArticlesActivity) instance).resourcesHolder = (ResourcesHolder) component.resourcesHolderProvider.get();
		((ExploreBrowseArticlesActivity) instance).callManager = (CallManager) component.callManager.get();
		((ExploreBrowseArticlesActivity) instance).handler = new Handler(Looper.getMainLooper());
		((ExploreBrowseArticlesActivity) instance).bundle = new Bundle();
	}
}
