/*
 * Fills a MentalFeedbackBottomSheet from the AppComponent. The injector map, view-model factory
 * and messages holder come from the component, while a main-looper Handler and an empty Bundle are
 * created anew on each inject call.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ActivityInjector3 implements AndroidInjector {
    public final AppComponent dependencies;

    public ActivityInjector3(AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(Object o) {
        // Any argument that is not a MentalFeedbackBottomSheet fails here with ClassCastException.
        MentalFeedbackBottomSheet instance = (MentalFeedbackBottomSheet) o;
        instance.androidInjector = this.dependencies.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.dependencies.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.dependencies.messagesHolderProvider.get();
        instance.handler = new Handler(Looper.getMainLooper());
        instance.bundle = new Bundle();
    }
}
