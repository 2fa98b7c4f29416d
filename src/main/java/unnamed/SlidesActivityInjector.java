/*
 * Fills the injected fields of a SlidesActivity from AppComponent. The target is cast to
 * SlidesActivity, so any other type throws ClassCastException. Each inject call builds a new
 * injector map through createInjectorMap, and the other four fields take get() from the matching
 * component field.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.standalone.slides.SlidesActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.manager.PreferencesManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class SlidesActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public SlidesActivityInjector(AppComponent component) { this.component = component; }

    @Override
    public final void inject(Object target) {
        SlidesActivity instance = (SlidesActivity) target;
        instance.androidInjector = component.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactory.get();
        instance.messagesHolder = (MessagesHolder) component.messagesHolder.get();
        instance.callManager = (CallManager) component.callManager.get();
        instance.preferencesManager = (PreferencesManager) component.preferencesManager.get();
    }
}
