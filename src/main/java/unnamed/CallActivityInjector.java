/*
 * Injects a MyDayFragment from the shared AppComponent. Its factory, resources holder and call
 * manager come from the component's providers. Each call also gives the fragment a new main-thread
 * Handler and a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class CallActivityInjector implements AndroidInjector {
    public final AppComponent injector;

    public CallActivityInjector(AppComponent injector) {
        this.injector = injector;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any other instance type, before any field is set.
        MyDayFragment fragment = (MyDayFragment) instance;
        AppComponent component = this.injector;
        fragment.androidInjector = component.createInjectorMap();
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        fragment.resourcesHolder = (ResourcesHolder) component.resourcesHolderProvider.get();
        fragment.callManager = (CallManager) component.callManager.get();
        // Bound to the main looper, so posted work runs on the UI thread whatever thread runs
        // inject.
        fragment.handler = new Handler(Looper.getMainLooper());
        fragment.bundle = new Bundle();
    }
}
