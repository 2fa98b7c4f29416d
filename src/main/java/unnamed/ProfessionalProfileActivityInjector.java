/*
 * Fills a ProfessionalProfileActivity's injected fields from AppComponent, some directly and some
 * through the generated members injector.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity;
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity_MembersInjector;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ProfessionalProfileActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public ProfessionalProfileActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override // unnamed.AndroidInjector
    public final void inject(Object instance) {
        // The cast throws ClassCastException unless instance is this activity.
        ProfessionalProfileActivity activity = (ProfessionalProfileActivity) instance;
        activity.androidInjector = this.component.createInjectorMap();
        activity.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get();
        activity.messagesHolder = (MessagesHolder) this.component.messagesHolderProvider.get();
        // The call manager, bundle and account utils go through the members-injector helpers
        // rather than direct field writes.
        ProfessionalProfileActivity_MembersInjector.injectCallManager(activity, (CallManager) this.component.callManager.get());
        // Each injection gets its own new, empty Bundle.
        ProfessionalProfileActivity_MembersInjector.injectBundle(activity, new Bundle());
        // Account utils come from a component factory method on each injection, not from a
        // provider.
        ProfessionalProfileActivity_MembersInjector.injectAccountUtils(activity, this.component.createAccountUtils());
    }
}
