/*
 * Holds a toolbar (back button, container, title) and seven measurement rows as final references
 * assigned once by the constructor, with no observable fields passed to ViewDataBinding. The class
 * is abstract, so instances come only from a subclass that supplies the views.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * The views of the layout that ProfileMeasureBinding binds, as its constructor hands them over.
 */
public abstract class ValmedexItemsBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBackOption;
    public final ConstraintLayout clToolbarContainer;
    public final AppCompatTextView tvTitle;
    /**
     * The seven rows run height, weight, bicep, waist, abdomen, hip, tight, the same order the
     * constructor takes them in. Since all share one type, two swapped arguments would compile and
     * bind the wrong row.
     */
    public final ValmedexMenuItem vProfileMeasureHeight;
    public final ValmedexMenuItem vProfileMeasureWeight;
    public final ValmedexMenuItem vProfileMeasureBicep;
    public final ValmedexMenuItem vProfileMeasureWaist;
    public final ValmedexMenuItem vProfileMeasureAbdomen;
    public final ValmedexMenuItem vProfileMeasureHip;
    public final ValmedexMenuItem vProfileMeasureTight;

    /**
     * Each argument is stored as given, with no null check.
     */
    public ValmedexItemsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption, ConstraintLayout clToolbarContainer, AppCompatTextView tvTitle, ValmedexMenuItem vProfileMeasureHeight, ValmedexMenuItem vProfileMeasureWeight, ValmedexMenuItem vProfileMeasureBicep, ValmedexMenuItem vProfileMeasureWaist, ValmedexMenuItem vProfileMeasureAbdomen, ValmedexMenuItem vProfileMeasureHip, ValmedexMenuItem vProfileMeasureTight) {
        super((Object) bindingComponent, root, 0);
        this.btnBackOption = btnBackOption;
        this.clToolbarContainer = clToolbarContainer;
        this.tvTitle = tvTitle;
        this.vProfileMeasureHeight = vProfileMeasureHeight;
        this.vProfileMeasureWeight = vProfileMeasureWeight;
        this.vProfileMeasureBicep = vProfileMeasureBicep;
        this.vProfileMeasureWaist = vProfileMeasureWaist;
        this.vProfileMeasureAbdomen = vProfileMeasureAbdomen;
        this.vProfileMeasureHip = vProfileMeasureHip;
        this.vProfileMeasureTight = vProfileMeasureTight;
    }
}
