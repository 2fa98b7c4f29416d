/*
 * Fills the injected members of a CurrentWeightBottomSheet from one AppComponent: its injector
 * map, its view model factory, its messages holder and a new Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ViewModelMembersInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public ViewModelMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object target) {
    // Any other target type makes this cast throw ClassCastException before any field is set.
    CurrentWeightBottomSheet instance = (CurrentWeightBottomSheet) target;
    AppComponent appComponent = this.appComponent;
    instance.androidInjector = appComponent.createInjectorMap();
    // The factory and messages holder are fetched from their providers on every call, so whether
    // instances are shared depends on those providers.
    instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    instance.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
    // Each injection sets a new, empty Bundle, which replaces any bundle the target held before.
    instance.bundle = new Bundle();
  }
}
