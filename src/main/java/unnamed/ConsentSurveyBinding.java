package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_survey_consent: the next button, the privacy policy link, the info link and
 * the container that takes the insets.
 */
public abstract class ConsentSurveyBinding extends ViewDataBinding {
    public final View container;
    public final View info;
    public final Button nextBtn;
    public final TextView privacyBtn;

    public ConsentSurveyBinding(DataBindingComponent dataBindingComponent, View view, View container, View info,
            Button nextBtn, TextView privacyBtn) {
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
        this.info = info;
        this.nextBtn = nextBtn;
        this.privacyBtn = privacyBtn;
    }
}
