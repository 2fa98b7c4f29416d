/*
 * Fills the dependency fields of two bottom sheet types from AppComponent providers, calling each
 * provider's get once per injection. An IntensityLevelBottomSheet gets an injector map, a view
 * model factory, a messages holder and a handler. Every other object goes down the
 * PostExtrasBottomSheet path, which sets only the injector map and the view model factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

/**
 * The cast fails with ClassCastException for anything other than a PostExtrasBottomSheet or an
 * IntensityLevelBottomSheet.
 */
public final class FragmentMembersInjector2 implements AndroidInjector {
    public final AppComponent component;

    public FragmentMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        if (o instanceof IntensityLevelBottomSheet) {
            IntensityLevelBottomSheet sheet = (IntensityLevelBottomSheet) o;
            sheet.androidInjector = this.component.createInjectorMap();
            // This branch reads viewModelFactoryProvider, a different component field from the
            // viewModelFactory read in the other branch.
            sheet.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get();
            sheet.messagesHolder = (MessagesHolder) this.component.messagesHolderProvider.get();
            // The handler always posts to the main thread, whatever thread calls inject.
            sheet.handler = new Handler(Looper.getMainLooper());
            return;
        }
        PostExtrasBottomSheet postExtrasBottomSheet = (PostExtrasBottomSheet) o;
        postExtrasBottomSheet.androidInjector = this.component.createInjectorMap();
        postExtrasBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactory.get();
    }
}
