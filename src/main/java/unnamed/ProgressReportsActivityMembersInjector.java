/*
 * Sets the injected fields of a ProgressReportsActivity from AppComponent: the injector map, view
 * model factory, messages holder and call manager come from the component's providers, and bundle
 * is set to a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.progress_reports.ProgressReportsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ProgressReportsActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public ProgressReportsActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Any other instance type throws ClassCastException on this cast, before a field is set.
        ProgressReportsActivity progressReportsActivity = (ProgressReportsActivity) instance;
        progressReportsActivity.androidInjector = component.createInjectorMap();
        progressReportsActivity.viewModelFactory = (ViewModelProvider.Factory) component.provideViewModelFactory.get();
        progressReportsActivity.messagesHolder = (MessagesHolder) component.provideMessagesHolder.get();
        progressReportsActivity.callManager = (CallManager) component.provideCallManager.get();
        new Handler(Looper.getMainLooper());
        // Calling inject again replaces bundle with another empty Bundle.
        progressReportsActivity.bundle = new Bundle();
    }
}
