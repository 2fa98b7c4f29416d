/*
 * Injects a new-injury fragment from the app component, casting the argument to that fragment type
 * so that other objects throw ClassCastException. The fragment gets two fields: its injector map
 * and the view-model factory from the component's provider.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;

public final class HealthNutritionNewInjuryFragmentInjector implements AndroidInjector
{
    public final AppComponent appComponent;
    
    public HealthNutritionNewInjuryFragmentInjector(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    
    @Override
    public final void inject(final Object o) {
        final HealthNutritionNewInjuryFragment healthNutritionNewInjuryFragment = (HealthNutritionNewInjuryFragment)o;
        healthNutritionNewInjuryFragment.androidInjector = this.appComponent.createInjectorMap();
        healthNutritionNewInjuryFragment.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get();
        final CallManager callManager = (CallManager) this.appComponent.callManager.get();
        new Bundle();
    }
}
