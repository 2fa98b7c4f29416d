/*
 * Fills the dependency fields of a WorkoutCompleteBottomSheet2 from the shared AppComponent. The
 * Android injector, the view-model factory and the messages holder come from the component, and
 * each injected sheet gets its own new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ActivityInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public ActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    // Any instance other than a WorkoutCompleteBottomSheet2 fails here with a ClassCastException
    // before any field is assigned.
    WorkoutCompleteBottomSheet2 sheet = (WorkoutCompleteBottomSheet2) instance;
    AppComponent appComponent = this.appComponent;
    sheet.androidInjector = appComponent.androidInjector();
    sheet.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    sheet.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
    new Handler(Looper.getMainLooper());
    sheet.bundle = new Bundle();
  }
}
