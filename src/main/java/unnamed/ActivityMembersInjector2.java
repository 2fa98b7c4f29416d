/*
 * Fills the injected fields of a QuitCustomPlanSheet from the shared AppComponent. The sheet gets
 * the injector map, a view-model factory, a messages holder and a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ActivityMembersInjector2 implements AndroidInjector {
  public final AppComponent component;

  public ActivityMembersInjector2(AppComponent AppComponent) {
    this.component = AppComponent;
  }

  @Override
  public final void inject(Object o) {
    // Passing any object other than a QuitCustomPlanSheet throws ClassCastException here.
    QuitCustomPlanSheet sheet = (QuitCustomPlanSheet) o;
    AppComponent component = this.component;
    sheet.androidInjector = component.createInjectorMap();
    sheet.viewModelFactory = ((ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
    sheet.messagesHolder = ((MessagesHolder) component.messagesHolderProvider.get());
    // Each inject call replaces any existing bundle with an empty one.
    sheet.bundle = new Bundle();
  }

}
