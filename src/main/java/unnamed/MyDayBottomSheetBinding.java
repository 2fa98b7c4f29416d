package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottomsheet_my_day: the button that takes the user to the survey.
 */
public abstract class MyDayBottomSheetBinding extends ViewDataBinding {
    public final View takeSurvey;

    public MyDayBottomSheetBinding(DataBindingComponent dataBindingComponent, View view, View takeSurvey) {
        super((Object) dataBindingComponent, view, 0);
        this.takeSurvey = takeSurvey;
    }
}
