/*
 * Gives typed access to a survey screen's views: the survey book widget, its LinearLayoutCompat
 * container and a linear progress indicator, each set once in the constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.screens.dynamic_surveys.ValmedexSurveyBook;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class DynamicSurveyBinding extends ViewDataBinding {
    public final ValmedexSurveyBook surveyBook;
    public final LinearLayoutCompat container;
    public final LinearProgressIndicator progressIndicator;

    public DynamicSurveyBinding(DataBindingComponent dataBindingComponent, View view, ValmedexSurveyBook valmedexSurveyBook, LinearLayoutCompat linearLayoutCompat, LinearProgressIndicator linearProgressIndicator) {
        // No observables are registered. The three arguments are stored in the order survey book,
        // container, progress indicator.
        super((Object) dataBindingComponent, view, 0);
        this.surveyBook = valmedexSurveyBook;
        this.container = linearLayoutCompat;
        this.progressIndicator = linearProgressIndicator;
    }
}
