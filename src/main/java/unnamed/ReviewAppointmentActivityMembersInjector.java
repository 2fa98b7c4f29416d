/*
 * Fills the dependencies of a ReviewAppointmentActivity from AppComponent providers, calling each
 * provider's get once per injection. The injector map, view model factory and messages holder are
 * assigned directly. The toolbar back helper, resources holder, call manager and a Bundle go
 * through the activity's generated MembersInjector static methods.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.appointments.appointment_detail.ReviewAppointmentActivity;
import com.valmedex.section.screens.more.appointments.appointment_detail.ReviewAppointmentActivity_MembersInjector;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class ReviewAppointmentActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ReviewAppointmentActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // Any other object fails this cast with ClassCastException before any field is set.
        ReviewAppointmentActivity reviewAppointmentActivity = (ReviewAppointmentActivity) o;
        reviewAppointmentActivity.androidInjector = this.component.createInjectorMap();
        reviewAppointmentActivity.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactory.get();
        reviewAppointmentActivity.messagesHolder = (MessagesHolder) this.component.messagesHolder.get();
        ReviewAppointmentActivity_MembersInjector.injectToolbarBackHelper(reviewAppointmentActivity, (ToolbarNavigator) this.component.toolbarBackHelper.get());
        ReviewAppointmentActivity_MembersInjector.injectResourcesHolder(reviewAppointmentActivity, (ResourcesHolder) this.component.resourcesHolder.get());
        ReviewAppointmentActivity_MembersInjector.injectCallManager(reviewAppointmentActivity, (CallManager) this.component.callManager.get());
        // A new empty Bundle is created on every inject, so nothing carries over between activity
        // instances through it.
        ReviewAppointmentActivity_MembersInjector.injectBundle(reviewAppointmentActivity, new Bundle());
    }
}
