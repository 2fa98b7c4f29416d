/*
 * Fills the injected fields of a NotificationsCategorySettingsActivity from the shared
 * AppComponent. It sets the injector map, a view-model factory from its provider and the messages
 * holder, all through the BaseActivity fields.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.base.BaseActivity;
import com.valmedex.section.screens.more.settings.notifications.category.NotificationsCategorySettingsActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class NotificationsCategorySettingsActivityMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public NotificationsCategorySettingsActivityMembersInjector(AppComponent AppComponent) {
    this.component = AppComponent;
  }

  @Override
  public final void inject(Object o) {
    // The cast checks for the concrete activity type, so any other object throws
    // ClassCastException. The assignments that follow reach only fields declared on BaseActivity.
    BaseActivity activity = (NotificationsCategorySettingsActivity) o;
    AppComponent component = this.component;
    activity.androidInjector = component.createInjectorMap();
    // The factory and holder are fetched from their providers on each inject call.
    activity.viewModelFactory = ((ViewModelProvider.Factory) component.viewModelFactoryProvider.get());
    activity.messagesHolder = ((MessagesHolder) component.messagesHolderProvider.get());
  }
}
