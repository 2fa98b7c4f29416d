/*
 * Fills the dependency fields of a ChangePasswordActivity from the app component: the injector
 * map, the view-model factory, the messages holder and the call manager come from the component's
 * providers, and each call also stores a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.settings.account_security.ChangePasswordActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ChangePasswordActivityInjector implements AndroidInjector {
  public final AppComponent component;

  public ChangePasswordActivityInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // An instance of any other type fails this cast with ClassCastException.
    ChangePasswordActivity target = (ChangePasswordActivity) instance;
    AppComponent component = this.component;
    target.androidInjector = component.createInjectorMap();
    target.viewModelFactory = (ViewModelProvider.Factory) component.provideViewModelFactoryProvider.get();
    target.messagesHolder = (MessagesHolder) component.provideMessagesHolderSingletonProvider.get();
    target.callManager = (CallManager) component.callManagerSingletonProvider.get();
    target.bundle = new Bundle();
  }

}
