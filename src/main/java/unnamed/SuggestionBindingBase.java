/*
 * Holds the five views of the check-in results layout as final fields, each assigned once in the
 * constructor. The 0 passed to ViewDataBinding means no observable fields are tracked, so nothing
 * in this class sets the texts or fills activitiesContainer.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the daily check-in results: the suggestion title and subtitle, the container of
 * suggested activity cards and the button back to My Day.
 */
public abstract class SuggestionBindingBase extends ViewDataBinding {
    public final MaterialButton btnPositive;
    public final ConstraintLayout layout;
    /**
     * As a LinearLayoutCompat, it lays out the activity cards added to it one after another along
     * its orientation.
     */
    public final LinearLayoutCompat activitiesContainer;
    public final AppCompatTextView txtSuggestionSubtitle;
    public final AppCompatTextView txtSuggestionTitle;

    public SuggestionBindingBase(DataBindingComponent bindingComponent, View view, MaterialButton btnPositive,
            ConstraintLayout layout, LinearLayoutCompat activitiesContainer, AppCompatTextView txtSuggestionSubtitle,
            AppCompatTextView txtSuggestionTitle) {
        super((Object) bindingComponent, view, 0);
        this.btnPositive = btnPositive;
        this.layout = layout;
        this.activitiesContainer = activitiesContainer;
        this.txtSuggestionSubtitle = txtSuggestionSubtitle;
        this.txtSuggestionTitle = txtSuggestionTitle;
    }
}
