/*
 * Injects a FiltersBottomSheet, taking the injector map and view-model factory from the app
 * component and giving the sheet a new empty Intent and Bundle on every call.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public final class IntentActivityInjector2 implements AndroidInjector {
  public final AppComponent component;

  public IntentActivityInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    FiltersBottomSheet target = (FiltersBottomSheet) instance;
    AppComponent component = this.component;
    target.androidInjector = component.createInjectorMap();
    target.viewModelFactory = (ViewModelProvider.Factory) component.provideViewModelFactoryProvider.get();
    target.intent = new Intent();
    target.savedArguments = new Bundle();
  }

}
