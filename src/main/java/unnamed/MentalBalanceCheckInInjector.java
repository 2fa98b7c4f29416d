/*
 * Injects MentalBalanceCheckInActivity by filling its fields from AppComponent: the injector map,
 * the view-model factory, the messages holder and the toolbar navigator. Each value comes from a
 * provider's get call, so whether it is shared depends on how that provider is set up.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceCheckInActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class MentalBalanceCheckInInjector implements AndroidInjector {
    public final AppComponent component;

    public MentalBalanceCheckInInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object inputObject) {
        // The cast throws ClassCastException if the injector is given any other type.
        MentalBalanceCheckInActivity activity = (MentalBalanceCheckInActivity)inputObject;
        // Builds a fresh injector map on each inject call rather than reusing one.
        activity.androidInjector = this.component.createInjectorMap();
        activity.viewModelFactory = (ViewModelProvider.Factory)this.component.viewModelFactory.get();
        activity.messagesHolder = (MessagesHolder)this.component.messagesHolder.get();
        CallManager callManager = (CallManager)this.component.callManager.get();
        activity.toolbarBackHelper = (ToolbarNavigator)this.component.toolbarNavigator.get();
        new Handler(Looper.getMainLooper());
        new Bundle();
    }
}
