/*
 * Fills the injected fields of a GroupsActivity from the app's Dagger component: an injector map,
 * a view model factory and a messages holder taken from the component's providers, plus a new
 * empty Bundle for extras.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.community.groups.GroupsActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class GroupsActivityMembersInjector implements AndroidInjector {
        public final AppComponent daggerComponent;

        public GroupsActivityMembersInjector(AppComponent daggerComponent) {
            this.daggerComponent = daggerComponent;
        }

        @Override
        public void inject(Object target) {
            // The cast is unchecked, so any target other than a GroupsActivity throws
            // ClassCastException before any field is set.
            GroupsActivity groupsActivity = (GroupsActivity) target;
            groupsActivity.androidInjector = this.daggerComponent.createInjectorMap();
            groupsActivity.viewModelFactory = (ViewModelProvider.Factory) this.daggerComponent.viewModelFactoryProvider.get();
            groupsActivity.messagesHolder = (MessagesHolder) this.daggerComponent.messagesHolderProvider.get();
            // Each inject call creates a fresh Bundle, so two activities never share extras.
            groupsActivity.extras = new Bundle();
        }
    }
