/*
 * Holds the data binding for the survey book layout and keeps its view flipper in a final field.
 * inflate hands that layout id to DataBindingUtil, which returns the binding generated for the
 * inflated views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_survey_book: the flipper that holds the survey pages.
 */
public abstract class SurveyBookBinding extends ViewDataBinding {
    public final ViewFlipper vfSurveyBookContainer;

    public SurveyBookBinding(DataBindingComponent bindingComponent, View root, ViewFlipper vfSurveyBookContainer) {
        // The zero is the count of observed local fields, so no field change ever schedules a
        // rebind.
        super((Object) bindingComponent, root, 0);
        this.vfSurveyBookContainer = vfSurveyBookContainer;
    }

    public static SurveyBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_survey_book, root, attachToRoot);
    }
}
