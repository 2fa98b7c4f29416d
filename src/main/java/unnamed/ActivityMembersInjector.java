/*
 * Fills the injected fields of a TargetWeightBottomSheet from AppComponent: the injector map, view
 * model factory and messages holder come from the component, and savedArguments gets a new empty
 * Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ActivityMembersInjector(AppComponent component) {
        this.component = component;
    }
    @Override
    public void inject(Object instance) {
        // Any instance of another type makes this cast throw ClassCastException before a field is
        // set.
        TargetWeightBottomSheet fragment = (TargetWeightBottomSheet) instance;

        fragment.androidInjector = component.createInjectorMap();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.provideViewModelFactory.get();
        fragment.messagesHolder = (MessagesHolder) component.provideMessagesHolder.get();
        fragment.savedArguments = new Bundle();
    }
}
