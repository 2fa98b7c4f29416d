/*
 * Exposes the injuries screen's views as public final fields, each filled once by the constructor
 * from the views its subclass passes in. It binds no data and keeps no other state.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of the injuries screen (activity_health_nutrition_injuries); its Impl is InjuriesBinding.
 */
public abstract class ActivityHealthNutritionInjuriesBinding extends ViewDataBinding {
	public final AppCompatImageButton btnAppointmentsOption;
	public final AppCompatImageButton btnBackOption;
	public final MaterialButton btnNewInjury;
	public final ConstraintLayout container;
	public final LinearProgressIndicator loadingIndicator;
	public final RecyclerView listView;
	public final SwipeRefreshLayout srlInjuriesContainer;
	public final AppCompatTextView titleText;

	/**
	 * btnAppointmentsOption and btnBackOption are the only parameters that share a type, so those
	 * two are the ones a swapped argument would silently confuse.
	 */
	public ActivityHealthNutritionInjuriesBinding(DataBindingComponent component, View view, AppCompatImageButton btnAppointmentsOption, AppCompatImageButton btnBackOption,
	                            MaterialButton btnNewInjury, ConstraintLayout container, LinearProgressIndicator loadingIndicator,
	                            RecyclerView listView, SwipeRefreshLayout srlInjuriesContainer, AppCompatTextView titleText) {
		// Zero observed fields, so the base class sets up no field listeners here.
		super((Object) component, view, 0);
		// Each view is stored as given, under the parameter's own name, and never reassigned.
		this.btnAppointmentsOption = btnAppointmentsOption;
		this.btnBackOption = btnBackOption;
		this.btnNewInjury = btnNewInjury;
		this.container = container;
		this.loadingIndicator = loadingIndicator;
		this.listView = listView;
		this.srlInjuriesContainer = srlInjuriesContainer;
		this.titleText = titleText;
	}
}
