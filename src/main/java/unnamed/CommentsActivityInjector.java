/*
 * Fills the injected fields of a CommentsActivity from the app component. Each call builds a fresh
 * injector map and takes the view-model factory, messages holder and call manager from the
 * component's providers.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.community.comments.CommentsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class CommentsActivityInjector implements AndroidInjector {

    public final AppComponent app;

    public CommentsActivityInjector(final AppComponent app) {
        this.app = app;
    }

    @Override
    public final void inject(final Object o) {
        // The cast throws ClassCastException for any other object type, so only CommentsActivity
        // instances may be passed.
        final CommentsActivity commentActivity = (CommentsActivity)o;
        commentActivity.androidInjector = app.createInjectorMap();
        commentActivity.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactory.get();
        commentActivity.messagesHolder = (MessagesHolder) app.messagesHolder.get();
        commentActivity.callManager = (CallManager) app.callManager.get();
    }
}
