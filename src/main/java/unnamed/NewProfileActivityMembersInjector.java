/*
 * Sets the injected fields of a NewProfileActivity from AppComponent: the injector map, view model
 * factory, messages holder and call manager come from the component's providers, and bundle gets a
 * new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.profile.NewProfileActivity;
import com.valmedex.support.helper.PermissionHelper;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class NewProfileActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public NewProfileActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Passing anything but a NewProfileActivity throws ClassCastException here, before any
        // field is written.
        NewProfileActivity newProfileActivity = (NewProfileActivity) instance;
        newProfileActivity.androidInjector = component.createInjectorMap();
        newProfileActivity.viewModelFactory = (ViewModelProvider.Factory) component.provideViewModelFactory.get();
        newProfileActivity.messagesHolder = (MessagesHolder) component.provideMessagesHolder.get();
        PermissionHelper permissionHelper = (PermissionHelper) component.providePermissionHelper.get();
        newProfileActivity.callManager = (CallManager) component.provideCallManager.get();
        // Each inject call gives the activity a fresh empty Bundle, replacing any earlier one.
        newProfileActivity.bundle = new Bundle();
    }
}
