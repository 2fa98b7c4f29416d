/*
 * Fills the dependency fields of a badge category activity from the shared app component when the
 * injection framework calls inject.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class BadgeCategoryInjector implements AndroidInjector {
    
    public final AppComponent component;
    
    public BadgeCategoryInjector(AppComponent component) {
        this.component = component;
    }
    
    @Override
    public void inject(Object instance) {
        // The cast throws ClassCastException for any other type, so this injector must be
        // registered only for that activity.
        BadgeCategoryActivity activity = (BadgeCategoryActivity) instance;
        AppComponent component = this.component;
        
        activity.androidInjector = component.dispatchingAndroidInjector();
        // Each field is read from the component's provider at injection time; whether that gives a
        // new object or a shared one depends on the provider.
        activity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        activity.messagesHolder  = (MessagesHolder) component.messagesHolderProvider.get();
        activity.resourcesHolder = (ResourcesHolder) component.resourcesHolderProvider.get();
        activity.callManager     = (CallManager) component.callManagerProvider.get();
        // A new Handler bound to the main looper is made on each injection, so work posted to it
        // runs on the UI thread.
        activity.handler         = new Handler(Looper.getMainLooper());
        
        new Bundle();
    }
}
