/*
 * Injects an ImagesActivity from the shared AppComponent. It sets the injector map, the view-model
 * factory and the messages holder through the BaseActivity type.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.base.BaseActivity;
import com.valmedex.section.screens.community.images.ImagesActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ImagesActivityInjector implements AndroidInjector {
    public final AppComponent injector;

    public ImagesActivityInjector(AppComponent injector) {
        this.injector = injector;
    }

    @Override
    public final void inject(Object instance) {
        // The cast checks the concrete type, and it throws for anything else. The fields are then
        // set through the BaseActivity reference.
        BaseActivity activity = (ImagesActivity) instance;
        AppComponent component = this.injector;
        activity.androidInjector = component.createInjectorMap();
        activity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        activity.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
    }
}
