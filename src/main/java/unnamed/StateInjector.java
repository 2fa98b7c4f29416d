/*
 * Injects a quit-program bottom sheet from the app component, casting the argument to that sheet
 * type so that any other object throws ClassCastException. Each call sets the sheet's injector
 * map, view-model factory and messages holder from the component, and gives it a new empty Bundle
 * as savedArguments.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class StateInjector implements AndroidInjector
{
    public final AppComponent appComponent;
    
    public StateInjector(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    
    @Override
    public final void inject(final Object o) {
        final QuitProgramBottomSheet quitProgramBottomSheet = (QuitProgramBottomSheet)o;
        quitProgramBottomSheet.androidInjector = this.appComponent.createInjectorMap();
        quitProgramBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get();
        quitProgramBottomSheet.messagesHolder = (MessagesHolder) this.appComponent.messagesHolder.get();
        quitProgramBottomSheet.savedArguments = new Bundle();
    }
}
