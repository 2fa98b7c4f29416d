package unnamed;

import dagger.android.AndroidInjector;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class FragmentMembersInjector2 implements AndroidInjector {
    public final AppComponent appComponent;

    public FragmentMembersInjector2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // Throws ClassCastException for anything other than an IntensityLevelBottomSheet.
        IntensityLevelBottomSheet instance = (IntensityLevelBottomSheet) o;
        instance.androidInjector = this.appComponent.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
        // Every injection creates a new Handler on the main looper, so posted work runs on the UI
        // thread.
        instance.handler = new Handler(Looper.getMainLooper());
    }
}
